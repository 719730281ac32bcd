package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Adapter: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class KotlinClasses {
  private KotlinClasses() {
  }

  public static KClass kotlinClassOf(Class type) {
    return Reflection.getOrCreateKotlinClass(type);
  }
}
