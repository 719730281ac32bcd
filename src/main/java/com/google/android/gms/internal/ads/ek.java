/*
 * Turns a millisecond count into a clock-style label.
 */
package com.google.android.gms.internal.ads;

import java.util.Locale;

/**
 * Formats a player position, duration or time in milliseconds as minutes and seconds (mm:ss).
 */
public final class ek {

    public static String E(long ms) {
        // Negative input counts as 0 and leftover milliseconds are dropped, so 125999 gives 02:05.
        long seconds = Math.max(ms, 0L) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
