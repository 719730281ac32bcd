package com.google.android.gms.internal.measurement;

import app.delegate.TaggedDelegate;

/** Stand-in for the measurement SDK's Schema: b = writeTo(message, writer). */
public interface q8_2 {

    void b(f8_2 message, TaggedDelegate writer);
}
