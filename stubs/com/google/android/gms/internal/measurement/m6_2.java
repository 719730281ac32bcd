package com.google.android.gms.internal.measurement;

import app.delegate.TaggedDelegate;

/** Stand-in for the measurement SDK's AbstractMessageLite: a(schema) = serialized size, found by writing once. */
public class m6_2 implements f8_2 {

    public int a(q8_2 schema) {
        // Writes the whole message on each call, whereas protobuf memoizes the size.
        u6_2 counter = new u6_2();
        schema.b(this, new TaggedDelegate(counter));
        return counter.toByteArray().length;
    }
}
