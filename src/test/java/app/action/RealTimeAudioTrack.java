/*
 * Replaces AudioTrack's native calls in tests with a simulated play head that moves with the
 * elapsed clock. Writes are taken only as fast as that head drains a quarter-second buffer, so a
 * tone lasts its real length.
 */
package app.action;

import android.media.AudioTrack;
import android.os.SystemClock;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/** The host's audio device: an AudioTrack that plays 16-bit PCM in real time on Robolectric's clock with a 250 ms
 * buffer (the stock shadow takes all data at once, so a tone would end as soon as it starts). */
@Implements(AudioTrack.class)
public class RealTimeAudioTrack extends ShadowAudioTrack {
    @RealObject AudioTrack track;
    /**
     * Counts are in frames. since holds the clock time of the last update while playing and -1
     * while stopped, which freezes played.
     */
    long written, played, since = -1;

    long played() {
        long now = SystemClock.elapsedRealtime();
        // At 44100 Hz, 100 ms adds 4410 frames, but played never passes written.
        if (since >= 0) played = Math.min(written, played + (now - since) * track.getSampleRate() / 1000);
        since = since >= 0 ? now : -1;
        return played;
    }

    @Implementation protected void native_start() { played(); since = SystemClock.elapsedRealtime(); }
    @Implementation protected void native_pause() { played(); since = -1; }
    @Implementation @Override protected void flush() { written = played = 0; }
    @Implementation @Override protected int getPlaybackHeadPosition() { return (int) played(); }

    @Implementation @Override
    protected int native_write_native_bytes(ByteBuffer data, int position, int size, int format, boolean blocking) {
        int frame = 2 * track.getChannelCount();
        // The room is a quarter second of frames minus the frames still queued. At stereo 44100 Hz
        // a frame is 4 bytes and the cap is 11025 frames, so with 8000 queued at most 3025 frames
        // (12100 bytes) are taken.
        long frames = Math.max(0, Math.min(size / frame, track.getSampleRate() / 4 - (written - played())));
        written += frames;
        return (int) frames * frame;
    }
}
