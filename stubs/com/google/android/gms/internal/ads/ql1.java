package com.google.android.gms.internal.ads;

/** Stand-in for media3's MediaPeriod as copied into the Ads SDK. */
public interface ql1 extends nm1 {

    void A();

    rm1 e();

    long f(long positionUs);

    long h();

    void i(long positionUs);

    long j(qn1[] selections, boolean[] mayRetainStreamFlags, mm1[] streams, boolean[] streamResetFlags, long positionUs);

    void k(pl1 callback, long positionUs);

    long m(long positionUs, lh1 seekParameters);
}
