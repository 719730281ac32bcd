package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads flag: j is the background-loading switch, k() its value (off unless set). */
public final class xe {

    public static final xe j = new xe();

    public volatile Object value = Boolean.FALSE;

    public Object k() {
        return value;
    }
}
