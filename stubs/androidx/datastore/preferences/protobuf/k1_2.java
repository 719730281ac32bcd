package androidx.datastore.preferences.protobuf;

import java.io.IOException;

import app.delegate.TaggedDelegate;

/** Stand-in for datastore's shaded Schema: i = writeTo(message, writer). */
public interface k1_2 {

    void i(b_2 message, TaggedDelegate writer) throws IOException;
}
