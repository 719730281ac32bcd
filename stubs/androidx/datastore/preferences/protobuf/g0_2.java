package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands for datastore's shaded protobuf Internal (its UTF_8 is package-private there). */
public final class g0_2 {

    public static final Charset a = StandardCharsets.UTF_8;

    private g0_2() {
    }
}
