package com.google.android.gms.internal.ads;

/** Stand-in for a Mobile Ads listener: a(value) is its event. */
public interface g5_2 {

    void a(i5_2 value);
}
