/*
 * An immutable list entry. A change of play status is made by building a new item, as
 * collectRingtones does.
 */
package ringtones

import android.net.Uri

/**
 * One bundled ringtone: fileName is its file under assets/ringtones/, uri the player's address of it.
 */
class RingtoneItem(
    @JvmField val state: RingtoneStatus,
    @JvmField val ringtoneId: Int,
    ringtoneName: String,
    ringtoneUri: Uri,
    @JvmField val ringtoneTitle: String
) {
    @JvmField
    val fileName: String = ringtoneName

    @JvmField
    val uri: Uri = ringtoneUri
}
