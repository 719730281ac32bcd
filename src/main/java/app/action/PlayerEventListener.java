/*
 * Reacts to player callbacks by updating MainActivity's player controls. Play-state changes swap
 * the play button's label and icon. Errors either retry in place or clear the time labels and show
 * a message. State 3 sets the seek bar's range and the duration label, and state 4 without
 * auto-play hides the controls and resets the start list.
 */
package app.action;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.ek;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainActivity;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;

import androidx.core.content.ContextCompat;


import media.BasePlayer;
import media.PlayerListener;

import java.util.Arrays;

import playback.AudioPlayer;
import playback.AudioPlayerImpl;
import playback.PlaybackException;

import support.Checks;

public final class PlayerEventListener implements PlayerListener {
    public final MainActivity activity;

    public PlayerEventListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        int defaultFlags = MainActivity.defaultFlags;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // The play icon and label are the defaults, and the pause pair replaces them only while
        // playing.
        Drawable drawable = ContextCompat.getDrawable(mainActivity, R.drawable.ic_round_play_arrow_medium);
        String string = mainActivity.getString(R.string.player_play);
        Checks.checkValueNotNull("getString(...)", string);
        if (isPlaying) {
            drawable = ContextCompat.getDrawable(mainActivity, R.drawable.ic_round_pause_medium);
            string = mainActivity.getString(R.string.player_pause);
            Checks.checkValueNotNull("getString(...)", string);
        }
        ((TextView) mainActivity.getBinding().player.ibPlay).setText(string);
        ((TextView) mainActivity.getBinding().player.ibPlay).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, drawable, (Drawable) null, (Drawable) null);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Checks.checkParameterNotNull("error", error);
        MainActivity mainActivity = this.activity;
        int errorCode = error.errorCode;
        // Code 1002 is retried silently: no status text is shown, and nothing happens at all
        // without a player.
        if (errorCode == 1002) {
            AudioPlayer audioPlayer = mainActivity.exoPlayer;
            if (audioPlayer != null) {
                // Seeks to the default position and prepares again
                BasePlayer basePlayer = (BasePlayer) audioPlayer;
                basePlayer.seekTo(((AudioPlayerImpl) basePlayer).getCurrentItemIndex(), -9223372036854775807L);
                ((AudioPlayerImpl) audioPlayer).prepare();
                return;
            }
            return;
        }
        // Other errors blank both time labels before showing the message.
        int defaultFlags = MainActivity.defaultFlags;
        ((TextView) mainActivity.getBinding().player.tvPlayerDuration).setText("");
        ((TextView) mainActivity.getBinding().player.tvPlayerPosition).setText("");
        // 2001 maps to the network-connection message, 3003 to the unsupported-container message,
        // and any other code to the unknown-error message.
        mainActivity.showStatusText(mainActivity.getString(errorCode != 2001 ? errorCode != 3003 ? R.string.error_player_unknown : R.string.error_player_parsing_container_unsupported : R.string.error_player_io_network_connection_failed));
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        MainActivity mainActivity = this.activity;
        // State 3 clears any earlier status text and sizes the seek bar in milliseconds, matching
        // the progress values PlayerTickTask sets.
        if (state == 3) {
            int defaultFlags = MainActivity.defaultFlags;
            mainActivity.showStatusText((String) null);
            AudioPlayer audioPlayer = mainActivity.exoPlayer;
            if (audioPlayer != null) {
                ((SeekBar) mainActivity.getBinding().player.sbPlayerTimer).setMax((int) ((AudioPlayerImpl) audioPlayer).getDuration());
                TextView textView = (TextView) mainActivity.getBinding().player.tvPlayerDuration;
                // The duration is formatted only once the activity's player field is set;
                // otherwise this branch ends in an exception naming formatMillisUseCase.
                if (mainActivity.player == null) {
                    Checks.throwUninitialized("formatMillisUseCase");
                    throw null;
                }
                Object[] objArr = {ek.E(((AudioPlayerImpl) audioPlayer).getDuration())};
                String duration = String.format("%s", Arrays.copyOf(objArr, objArr.length));
                Checks.checkValueNotNull("format(format, *args)", duration);
                textView.setText(duration);
                return;
            }
            return;
        }
        // State 4 hides the controls only when a player exists and auto-play is off; with
        // auto-play on, the controls stay as they are.
        if (state == 4 && mainActivity.exoPlayer != null && !mainActivity.autoPlay) {
            mainActivity.setControlsVisible(false);
            ((StartVM) mainActivity.startViewModel.getValue()).resetItemsToIdle();
        }
    }
}
