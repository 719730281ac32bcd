package com.google.android.gms.internal.ads;

/** Stand-in for the value a Mobile Ads listener event carries. */
public class i5_2 {
}
