package sc;

import kotlin.jvm.functions.Function0;

import zb.c_2;
import zb.g_2;

/** Stands for kotlin.LazyKt: A = lazy(initializer). */
public final class v_2 {

    private v_2() {
    }

    public static <T> c_2<T> A(Function0<? extends T> initializer) {
        return new g_2<>(initializer);
    }
}
