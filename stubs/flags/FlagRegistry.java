package flags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Mobile Ads flag registry: the flag values by key. */
public final class FlagRegistry {

    public static final FlagRegistry instance = new FlagRegistry();

    public final Map<String, Object> values = new ConcurrentHashMap<>();
}
