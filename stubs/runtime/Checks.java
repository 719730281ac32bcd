package runtime;

/** Adapter: kotlin.jvm.internal.Intrinsics, arguments in (name, value) order: common.Checks under this name. */
public final class Checks extends common.Checks {
  public static void checkParameter(String name, Object value) {
    checkParameterNotNull(name, value);
  }

  public static void checkValue(String expression, Object value) {
    checkValueNotNull(expression, value);
  }
}
