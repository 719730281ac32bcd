package com.google.android.gms.internal.ads;

import android.content.Context;

import flags.FlagRegistry;

/** Stand-in for the Mobile Ads flag set-up: a(context) registers the default of q9 (banner loads in the background: off). */
public final class yd {

    public static final String q9 = "gads:banner_load_in_background:enabled";

    private yd() {
    }

    public static void a(Context context) {
        FlagRegistry.instance.values.putIfAbsent(q9, Boolean.FALSE);
    }
}
