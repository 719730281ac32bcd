package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement SDK's ByteString: the bytes it holds. */
public final class s6_2 {

    public final byte[] bytes;

    public s6_2(byte[] bytes) {
        this.bytes = bytes;
    }
}
