package com.zenleno.ranat_turcs_torkia.application;

import androidx.multidex.MultiDex;

import android.content.Context;

public final class MainApplication extends HiltApplicationBase {

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        // b gets the context before MultiDex.install receives this application.
        b(context);
        MultiDex.install(this);
    }
}
