package playback;

import androidx.media3.common.Player;

/** Stands for androidx.media3.exoplayer.ExoPlayer: the Player calls the app makes. */
public interface AudioPlayer extends Player {
}
