package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Adapter: kotlin.collections.ArraysKt.toList. */
public final class ArrayConversions {
  private ArrayConversions() {
  }

  public static <T> List<T> toList(T[] array) {
    return ArraysKt.toList(array);
  }
}
