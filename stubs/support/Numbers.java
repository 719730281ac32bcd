package support;

import com.google.common.primitives.Ints;

/** Stands for Guava's Ints.saturatedCast (Firebase Performance's saturatedIntCast). */
public final class Numbers {

    private Numbers() {
    }

    public static int clampToInt(long value) {
        return Ints.saturatedCast(value);
    }
}
