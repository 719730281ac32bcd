package com.google.android.gms.internal.ads;

/** Stand-in for media3's ExoTrackSelection as copied into the Ads SDK. */
public class qn1 {
}
