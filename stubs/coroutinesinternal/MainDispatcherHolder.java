package coroutinesinternal;

import coroutines.MainDispatcher;

/** Stands for kotlinx.coroutines.internal.MainDispatcherLoader, as xc.o_2: dispatcher = Dispatchers.Main. */
public final class MainDispatcherHolder {

    public static final MainDispatcher dispatcher = new MainDispatcher();

    private MainDispatcherHolder() {
    }
}
