package com.google.android.gms.internal.ads;

/** Represents a size with a width and height. */
public final class oo0 {

  /** A size whose width and height are unset. */
  public static final oo0 c = new oo0(-1, -1);

  /** The width, or -1 if unset. */
  public final int a;

  /** The height, or -1 if unset. */
  public final int b;

  static {
    new oo0(0, 0);
  }

  /**
   * Creates a new instance.
   *
   * @param width The width, or -1 if unset.
   * @param height The height, or -1 if unset.
   */
  public oo0(int width, int height) {
    // Each dimension must be -1 or non-negative: (-1, 5) passes, (-2, 5) fails.
    com.google.android.gms.internal.measurement.i4_2.s0(
        (width == -1 || width >= 0) && (height == -1 || height >= 0));
    this.a = width;
    this.b = height;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (obj instanceof oo0) {
      oo0 other = (oo0) obj;
      return this.a == other.a && this.b == other.b;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = a;
    // The width's halves are swapped before the XOR, so (1, 0) hashes to 65536 and (0, 1) to 1.
    return (result >>> 16 | result << 16) ^ b;
  }

  @Override
  public final String toString() {
    return a + "x" + b;
  }
}
