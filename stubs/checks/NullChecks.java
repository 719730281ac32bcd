package checks;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: kotlin.jvm.internal.Intrinsics, arguments in (name, value) order. */
public final class NullChecks {
  private NullChecks() {
  }

  public static void checkNotNullParameter(String name, Object value) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkNotNullExpressionValue(String expression, Object value) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }
}
