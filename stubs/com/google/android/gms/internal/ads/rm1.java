package com.google.android.gms.internal.ads;

/** Stand-in for media3's TrackGroupArray as copied into the Ads SDK. */
public class rm1 {
}
