package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stand-in for the measurement SDK's protobuf Internal: a = UTF-8. */
public final class g7_2 {

    public static final Charset a = StandardCharsets.UTF_8;

    private g7_2() {
    }
}
