package androidx.datastore.preferences.protobuf;

/** Stand-in for datastore's shaded MessageLite. */
public interface b_2 {
}
