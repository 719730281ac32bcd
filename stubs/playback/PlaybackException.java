package playback;

/** Stands for androidx.media3.common.PlaybackException: the player's error with its message, cause and errorCode. */
public class PlaybackException extends androidx.media3.common.PlaybackException {

    public PlaybackException(androidx.media3.common.PlaybackException error) {
        // The copy gets a new timestampMs from this constructor; the given error's own timestamp
        // is not kept.
        super(error.getMessage(), error.getCause(), error.errorCode);
    }
}
