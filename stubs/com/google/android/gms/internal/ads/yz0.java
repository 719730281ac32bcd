package com.google.android.gms.internal.ads;

/** Stand-in for media3's Allocator as copied into the Ads SDK. */
public class yz0 {
}
