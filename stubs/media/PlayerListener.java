package media;

import androidx.media3.common.Player;

import playback.PlaybackException;

/** Stands for androidx.media3.common.Player.Listener: onPlayingChanged = onIsPlayingChanged. */
public interface PlayerListener extends Player.Listener {

    /**
     * Both abstract here, unlike Player.Listener's do-nothing defaults.
     */
    void onPlayingChanged(boolean isPlaying);

    void onPlayerError(PlaybackException error);

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        onPlayingChanged(isPlaying);
    }

    @Override
    default void onPlayerError(androidx.media3.common.PlaybackException error) {
        onPlayerError(new PlaybackException(error));
    }
}
