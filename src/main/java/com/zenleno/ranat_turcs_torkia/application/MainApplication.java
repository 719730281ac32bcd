package com.zenleno.ranat_turcs_torkia.application;

import a3.a_2;

import android.content.Context;

import sa.i_2;

public final class MainApplication extends i_2 {

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        // b gets the context before a_2.d receives this application.
        b(context);
        a_2.d(this);
    }
}
