package com.google.android.gms.internal.measurement;

import android.view.ViewGroup;

import v5.g_2;

/** Stand-in for MainActivity's banner-ad holder (presenter): y is the banner, placed in the given container. */
public final class b_2 {

    public final g_2 y;

    public b_2(ViewGroup container) {
        y = new g_2(container.getContext());
        container.addView(y);
    }
}
