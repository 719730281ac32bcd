package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: kotlin.jvm.internal.Intrinsics, arguments in (name, value) order. */
public final class Checks {
  private Checks() {
  }

  public static void checkParameter(String name, Object value) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkValue(String expression, Object value) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
