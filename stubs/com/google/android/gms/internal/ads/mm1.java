package com.google.android.gms.internal.ads;

/** Stand-in for media3's SampleStream as copied into the Ads SDK. */
public class mm1 {
}
