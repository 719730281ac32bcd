package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Adapter: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (get and classOf are the same call). */
public final class ClassReferences {
  private ClassReferences() {
  }

  public static KClass get(Class type) {
    return Reflection.getOrCreateKotlinClass(type);
  }

  public static KClass classOf(Class type) {
    return Reflection.getOrCreateKotlinClass(type);
  }
}
