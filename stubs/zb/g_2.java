package zb;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stands for kotlin.SynchronizedLazyImpl (internal there): each member forwards to kotlin.LazyKt.lazy(initializer). */
public final class g_2<T> implements c_2<T> {

    private final Lazy<T> lazy;

    public g_2(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
