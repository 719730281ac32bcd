package com.google.android.gms.internal.ads;

/** Stand-in for media3's MediaPeriod.Callback as copied into the Ads SDK: d = onPrepared, l = onContinueLoadingRequested. */
public interface pl1 {

    void d(ql1 mediaPeriod);

    void l(nm1 source);
}
