package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's MessageLite. */
public interface f8_2 {
}
