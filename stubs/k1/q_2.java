package k1;

/**
 * Stands for androidx.media3.exoplayer.ExoPlayer, the type of MainActivity.exoPlayer: the object is a
 * playback.AudioPlayerImpl around the built ExoPlayer.
 */
public interface q_2 extends playback.AudioPlayer {
}
