package com.google.android.gms.internal.ads;

/** Stand-in for media3's LoadingInfo as copied into the Ads SDK. */
public class tg1 {
}
