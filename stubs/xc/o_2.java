package xc;

import sc.c1_2;

/** Stands for kotlinx.coroutines.internal.MainDispatcherLoader: a = Dispatchers.Main. */
public final class o_2 {

    public static final c1_2 a = new c1_2();

    private o_2() {
    }
}
