package common;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: kotlin.jvm.internal.Intrinsics, arguments in (name, value) order; the other Checks adapters extend it. */
public class Checks {
  protected Checks() {
  }

  public static void checkParameterNotNull(String name, Object value) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkValueNotNull(String expression, Object value) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
