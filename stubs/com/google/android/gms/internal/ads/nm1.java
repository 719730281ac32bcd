package com.google.android.gms.internal.ads;

/** Stand-in for media3's SequenceableLoader as copied into the Ads SDK. */
public interface nm1 {

    void a(long positionUs);

    long b();

    boolean c(tg1 loadingInfo);

    long g();

    boolean r();
}
