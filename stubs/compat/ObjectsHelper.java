package compat;

import androidx.core.util.ObjectsCompat;

/** Stands for androidx.core.util.ObjectsCompat (equal = equals). */
public final class ObjectsHelper {

    private ObjectsHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}
