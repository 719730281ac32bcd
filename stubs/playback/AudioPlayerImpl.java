package playback;

import androidx.media3.exoplayer.ExoPlayer;

import k1.q_2;
import media.BasePlayer;

/**
 * Stands for androidx.media3.exoplayer.ExoPlayerImpl (package-private in media3 1.4.1): wraps the built ExoPlayer and
 * forwards every call to it; getCurrentItemIndex = getCurrentMediaItemIndex.
 */
public final class AudioPlayerImpl extends BasePlayer implements q_2 {

    public AudioPlayerImpl(ExoPlayer player) {
        super(player);
    }

    public int getCurrentItemIndex() {
        return getCurrentMediaItemIndex();
    }
}
