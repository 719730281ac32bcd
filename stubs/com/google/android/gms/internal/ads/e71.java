package com.google.android.gms.internal.ads;

/** Stand-in for the SDK's hash step of generated data classes: j(s, h, m) = (h + s.hashCode()) * m. */
public final class e71 {

    private e71() {
    }

    public static int j(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
