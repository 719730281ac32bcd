package com.google.android.gms.internal.ads;

/** Stand-in for media3's MediaPeriodId as copied into the Ads SDK. */
public class rl1 {
}
