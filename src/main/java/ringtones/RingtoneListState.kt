/*
 * Replaced as a whole on each change rather than edited in place.
 */
package ringtones

/** The ringtone list of the start and ringtones screens. */
class RingtoneListState(items: List<RingtoneItem>) {
    @JvmField
    val list: List<RingtoneItem> = items
}
