package app.ui.factory;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for DataStore's SingleProcessDataStore as DelegatingFactory kind 0 reads it: a = the file producer,
 * j = the active files, k = their lock.
 */
public final class l0_2 {
  public static final Set<String> j = new LinkedHashSet<>();
  public static final Object k = new Object();

  public final Function0<Object> a;

  /**
   * Takes only the producer, while DataStore also needs a serializer.
   */
  public l0_2(Function0<Object> a) {
    this.a = a;
  }
}
