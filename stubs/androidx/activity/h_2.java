package androidx.activity;

/** Adapter: an R8 string-concatenation outline; r(a, b) = a + b. */
public final class h_2 {
  private h_2() {
  }

  public static String r(String first, String second) {
    return first + second;
  }
}
