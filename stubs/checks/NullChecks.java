package checks;

import common.Checks;

/** Adapter: kotlin.jvm.internal.Intrinsics, arguments in (name, value) order: common.Checks under this name. */
public final class NullChecks extends Checks {
  public static void checkNotNullParameter(String name, Object value) {
    checkParameterNotNull(name, value);
  }

  public static void checkNotNullExpressionValue(String expression, Object value) {
    checkValueNotNull(expression, value);
  }
}
