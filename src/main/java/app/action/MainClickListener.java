/*
 * Handles the main screen's player buttons, one listener per kind, all sharing the same
 * MainActivity. Kinds 0 to 4 toggle auto-play, jump forward, jump back, toggle play and pause, and
 * stop; any other kind cycles the playback speed. Every kind except 0 and 4 does nothing while the
 * activity has no player.
 */
package app.action;

import android.view.View;

import com.zenleno.ranat_turcs_torkia.ui.MainActivity;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;

import config.PlayerConfig;

import media.BasePlayer;

import playback.AudioPlayer;
import playback.AudioPlayerImpl;

import support.Checks;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick and is set once at construction.
     */
    public final int kind;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                int defaultFlags = MainActivity.defaultFlags;
                Checks.checkParameterNotNull("this$0", mainActivity);
                // The flipped flag is stored first and then handed to updateRepeatMode, so both
                // see the same value.
                boolean z = !mainActivity.autoPlay;
                mainActivity.autoPlay = z;
                mainActivity.updateRepeatMode(z);
                return;
            }
            case 1: {
                int defaultFlags = MainActivity.defaultFlags;
                Checks.checkParameterNotNull("this$0", mainActivity);
                AudioPlayer audioPlayer = mainActivity.exoPlayer;
                if (audioPlayer != null) {
                    // Offsets are configured in seconds and converted to milliseconds; for
                    // example, at 5000 ms with a 10-second setting the seek target is 15000 ms in
                    // the current item.
                    long position = ((AudioPlayerImpl) audioPlayer).getCurrentPosition() + PlayerConfig.fastForwardSeconds * 1000;
                    BasePlayer basePlayer = (BasePlayer) audioPlayer;
                    basePlayer.seekTo(((AudioPlayerImpl) basePlayer).getCurrentItemIndex(), position);
                    return;
                }
                return;
            }
            case 2: {
                int defaultFlags = MainActivity.defaultFlags;
                Checks.checkParameterNotNull("this$0", mainActivity);
                AudioPlayer audioPlayer = mainActivity.exoPlayer;
                if (audioPlayer != null) {
                    // Same as fast forward but subtracting; for example, 15000 ms with a 10-second
                    // rewind seeks to 5000 ms.
                    long position = ((AudioPlayerImpl) audioPlayer).getCurrentPosition() - PlayerConfig.rewindSeconds * 1000;
                    BasePlayer basePlayer = (BasePlayer) audioPlayer;
                    basePlayer.seekTo(((AudioPlayerImpl) basePlayer).getCurrentItemIndex(), position);
                    return;
                }
                return;
            }
            case 3: {
                int defaultFlags = MainActivity.defaultFlags;
                Checks.checkParameterNotNull("this$0", mainActivity);
                AudioPlayer audioPlayer = mainActivity.exoPlayer;
                if (audioPlayer != null) {
                    // isPlaying decides the direction, so one button serves both play and pause.
                    if (audioPlayer.isPlaying()) {
                        audioPlayer.pause();
                        return;
                    }
                    audioPlayer.play();
                    return;
                }
                return;
            }
            case 4: {
                int defaultFlags = MainActivity.defaultFlags;
                Checks.checkParameterNotNull("this$0", mainActivity);
                // There is no player check here, so all three steps run whether or not a player
                // exists.
                mainActivity.releasePlayer();
                mainActivity.setControlsVisible(false);
                ((StartVM) mainActivity.startViewModel.getValue()).resetItemsToIdle();
                return;
            }
            default: {
                int defaultFlags = MainActivity.defaultFlags;
                Checks.checkParameterNotNull("this$0", mainActivity);
                AudioPlayer audioPlayer = mainActivity.exoPlayer;
                if (audioPlayer != null) {
                    // Steps the speed up, wrapping to the minimum after the maximum
                    float speed = mainActivity.playbackSpeed;
                    // With, say, a minimum of 0.5, a step of 0.25 and a maximum of 2.0, successive
                    // clicks go 1.75, 2.0, then back to 0.5; the >= test also wraps any speed
                    // already above the maximum.
                    if (speed >= PlayerConfig.maxSpeed) {
                        speed = PlayerConfig.minSpeed;
                    } else {
                        speed += PlayerConfig.speedStep;
                    }
                    mainActivity.playbackSpeed = speed;
                    audioPlayer.setPlaybackSpeed(speed);
                    mainActivity.updateSpeedText();
                    return;
                }
                return;
            }
        }
    }
}
