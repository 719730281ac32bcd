/*
 * Keeps the player settings in static fields. They start at the defaults listed here, and apply
 * overwrites them from a parsed config object.
 */
package config;

import org.json.JSONObject;

/**
 * The player's settings: seek steps in seconds, the speed cycle, and whether the item repeats (autoPlay). The
 * remote config (config-v1.json) can change them; keys it lacks keep the values below.
 */
public final class PlayerConfig {
    public static int fastForwardSeconds = 10;
    public static int rewindSeconds = 10;
    public static float minSpeed = 0.5f;
    public static float speedStep = 0.25f;
    public static float maxSpeed = 2.0f;
    public static boolean autoPlay = false;

    private PlayerConfig() {
    }

    public static void apply(JSONObject config) {
        // Each fallback is the field's current value. A key that is missing, or that cannot be
        // read as the field's type, therefore keeps what is already set, including a value from an
        // earlier apply.
        fastForwardSeconds = config.optInt("fast_forward_seconds", fastForwardSeconds);
        rewindSeconds = config.optInt("rewind_seconds", rewindSeconds);
        minSpeed = (float) config.optDouble("min_speed", minSpeed);
        speedStep = (float) config.optDouble("speed_step", speedStep);
        // With the defaults, starting at 0.5 and rising by 0.25 reaches 2.0 after six steps.
        maxSpeed = (float) config.optDouble("max_speed", maxSpeed);
        autoPlay = config.optBoolean("auto_play", autoPlay);
    }
}
