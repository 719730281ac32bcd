/*
 * Reordering these constants changes their ordinals, and with them the sound type that gets set.
 */
package enums;

/** Which default sound the ringtone dialog sets; RingtoneSaveClickListener switches on the ordinal. */
public enum RingtoneType {
    CALLS,
    NOTIFICATIONS,
    ALARMS
}
