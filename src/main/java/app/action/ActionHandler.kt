/*
 * Turns values from MainActivity's flows into effects on the activity. Each handler is fixed to
 * one kind and emit dispatches on it, so kind 1 and unknown kinds do nothing. The toast, the audio
 * player, autoPlay and the player binding all live on the activity. Every step therefore replaces
 * what the activity holds instead of keeping state here.
 */
package app.action

import android.widget.Toast
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.data.ConfigResult
import app.message.UiMessage
import com.zenleno.ranat_turcs_torkia.R
import com.zenleno.ranat_turcs_torkia.ui.MainActivity
import com.zenleno.ranat_turcs_torkia.ui.MainVM
import config.PlayerConfig
import kotlinx.coroutines.flow.FlowCollector
import playback.AudioPlayerImpl
import ringtones.RingtoneListState
import ringtones.RingtoneStatus

/** The collectors' name for MainActivity's view model. */
internal val MainActivity.mainVm: MainVM
    get() = getMainViewModel()

/**
 * Takes what MainActivity's collectors receive, by kind: 0 an error and 5 a message (both shown as a toast),
 * 1 the counter (nothing to show), 2 the storage-permission flag (asks the system once it is set), 3 the ringtone
 * list (plays the item that is no longer IDLE), 4 the remote config (the player's settings).
 */
class ActionHandler(private val activity: MainActivity, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Values of another type, null included, are dropped without a toast.
            0, 5 -> if (value is UiMessage) showToast(value.message)
            // Only true acts; requestStoragePermission writes false back, and that false does
            // nothing when it arrives here.
            2 -> if (value == true) requestStoragePermission()
            // Kind 3 requires a RingtoneListState; any other value fails the cast.
            3 -> play(value as RingtoneListState)
            4 -> if (value is ConfigResult) applyConfig(value)
        }
    }

    private fun applyConfig(result: ConfigResult) {
        PlayerConfig.apply(result.config)
        // onCreate took the repeat setting and wrote the seek labels with the values before the config.
        activity.autoPlay = PlayerConfig.autoPlay
        activity.updateRepeatMode(activity.autoPlay)
        val player = activity.getBinding().player
        // Each label is the string resource, a space, the configured seconds and an s; for
        // example, fastForwardSeconds 10 ends the label in 10s.
        player.ibFastForward.text = "${activity.getString(R.string.player_fast_forward)} ${PlayerConfig.fastForwardSeconds}s"
        player.ibFastRewind.text = "${activity.getString(R.string.player_fast_rewind)} ${PlayerConfig.rewindSeconds}s"
    }

    private fun showToast(message: String) {
        // Cancelling the previous toast first means only the newest message shows.
        activity.toast?.cancel()
        activity.toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT).also { it.show() }
    }

    private fun requestStoragePermission() {
        // Cleared first, so the request is made once per confirmation.
        activity.mainVm.storagePermissionAccepted.g(false)
        activity.activityResultLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
    }

    /** A list with every item IDLE (the playing item's stop icon, the stop button, the end of playback) stops the player. */
    private fun play(state: RingtoneListState) {
        // Only the first non-IDLE item plays, even if several items are not IDLE.
        val item = state.list.firstOrNull { it.state != RingtoneStatus.IDLE }
        if (item == null) {
            activity.releasePlayer()
            activity.setControlsVisible(false)
            return
        }
        // Released before a new ExoPlayer is built, so two players never sound together.
        activity.releasePlayer()
        val player = AudioPlayerImpl(ExoPlayer.Builder(activity).build())
        player.addListener(activity.playerListener)
        player.setMediaItem(MediaItem.fromUri(item.uri))
        // The new player gets the activity's speed, so a chosen speed carries over to the next
        // item.
        player.setPlaybackSpeed(activity.playbackSpeed)
        player.prepare()
        player.play()
        activity.exoPlayer = player
        activity.setControlsVisible(true)
        // Run after exoPlayer is assigned, so anything they read from the activity is the new
        // player.
        activity.updateRepeatMode(activity.autoPlay)
        activity.updateSpeedText()
    }
}
