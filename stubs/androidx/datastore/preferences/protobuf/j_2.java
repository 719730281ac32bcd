package androidx.datastore.preferences.protobuf;

/** Stand-in for datastore's shaded ByteString (not subclassable there): the bytes it holds. */
public final class j_2 {

    public final byte[] bytes;

    public j_2(byte[] bytes) {
        // Unlike the immutable ByteString, this keeps the caller's array itself.
        this.bytes = bytes;
    }
}
