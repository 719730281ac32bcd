package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for SavedStateHandle's regular values (private there): a = the map. */
public class c0_2 {

    public final Map<String, Object> a = new HashMap<>();
}
