package com.google.android.gms.internal.ads;

/** Stand-in for media3's SeekParameters as copied into the Ads SDK. */
public class lh1 {
}
