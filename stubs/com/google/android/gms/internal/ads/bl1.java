package com.google.android.gms.internal.ads;

/** Stand-in for media3's MediaSource as copied into the Ads SDK: b = createPeriod, r = maybeThrowSourceInfoRefreshError. */
public interface bl1 {

    ql1 b(rl1 id, yz0 allocator, long startPositionUs);

    void r();
}
