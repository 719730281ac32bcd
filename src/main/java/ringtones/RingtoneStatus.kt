/*
 * collectRingtones sets PLAYING on the items with the tapped id and IDLE on all others.
 */
package ringtones

/** Whether a ringtone of the list is the one the player plays. */
enum class RingtoneStatus {
    IDLE,
    PLAYING
}
