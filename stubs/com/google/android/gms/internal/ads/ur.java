package com.google.android.gms.internal.ads;

/** Stand-in for the Mobile Ads receiver the listener event is handed on to (c). */
public interface ur {

    void c(i5_2 value);
}
