package zb;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/** Stands for kotlin.SynchronizedLazyImpl (internal there): lazy.LazyValue, which forwards to kotlin.LazyKt.lazy. */
public final class g_2<T> extends LazyValue<T> implements c_2<T> {

    public g_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
