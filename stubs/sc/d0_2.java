package sc;

import yc.e_2;

/** Stands for kotlinx.coroutines.Dispatchers: a = Default. */
public final class d0_2 {

    public static final e_2 a = new e_2();

    private d0_2() {
    }
}
