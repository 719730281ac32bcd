package a3;

import android.content.Context;

import androidx.multidex.MultiDex;

/** Stands for androidx.multidex.MultiDex: d = install. */
public final class a_2 {

    private a_2() {
    }

    public static void d(Context context) {
        MultiDex.install(context);
    }
}
