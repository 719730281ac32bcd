package com.google.android.gms.internal.ads;

import androidx.media3.common.util.Util;

/** Stands for media3's Util (a = SDK_INT), as copied into the Ads SDK. */
public final class xr0 {

    public static final int a = Util.SDK_INT;

    private xr0() {
    }
}
