/*
 * Drives the whole app in Robolectric. Each test launches MainActivity, waits for the start screen
 * to finish loading, opens the ringtone list with the play button and taps rows. It then checks
 * the list state in StartVM, the activity's player and the player bar's views. Time moves only
 * through step, run and until, which advance the main looper's clock while short real sleeps give
 * other threads a turn. DataApp lets a test supply its own asset files, and a content server over
 * the stubs directory runs around every test.
 */
package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;
import app.error.ErrorKind;
import com.google.android.gms.internal.ads.ek;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainActivity;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;
import contentserver.ContentServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import playerbinding.PlayerBinding;
import ringtones.RingtoneItem;
import ringtones.RingtoneListState;
import ringtones.RingtoneStatus;
import screenstate.UiState;

/** The bundled ringtones, the ringtones screen's list and the player, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeAudioTrack.class)
public class RingtonePlayerTest {
    ContentServer server;
    ActivityController<MainActivity> controller;
    MainActivity activity;
    PlayerBinding player;

    /** The app with the assets a test gives (path under assets/ -> bytes) instead of the bundled ones. */
    public static class DataApp extends com.zenleno.ranat_turcs_torkia.application.HiltApplicationBase {
        /**
         * A test sets this before launch, with keys as paths under assets/. It must be non-null by
         * the first getAssets call.
         */
        static Map<String, byte[]> files;
        /**
         * Built on the first call and reused for the rest of the app's life.
         */
        AssetManager assets;

        @Override
        public AssetManager getAssets() {
            if (assets == null) try {
                // Writes the files into a temporary zip with entries under assets/, the layout
                // ApkAssets reads, so the AssetManager built from it serves the test's files as
                // the app's assets.
                File apk = File.createTempFile("assets", ".apk");
                apk.deleteOnExit();
                try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
                    for (Map.Entry<String, byte[]> file : files.entrySet()) {
                        out.putNextEntry(new ZipEntry("assets/" + file.getKey()));
                        out.write(file.getValue());
                    }
                }
                assets = new AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
            } catch (IOException e) {
                // Rethrown unchecked because getAssets cannot declare IOException.
                throw new UncheckedIOException(e);
            }
            return assets;
        }
    }

    /**
     * Starts a new server for each test; stopServer stops it so none outlives its test.
     */
    @Before public void startServer() throws IOException { server = ContentServer.start(new File("stubs")); }

    @After public void stopServer() { server.stop(); }

    void launch() {
        // setup() takes the activity through create, start and resume before any test touches its
        // views.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        player = activity.getBinding().player;
        // Waits for the loading flag to clear, so that tests see either the loaded list or its
        // error.
        until(() -> !ui().isLoading);
    }

    UiState ui() { return (UiState) vm().ui.getValue(); }

    StartVM vm() { return activity.startViewModel.getValue(); }

    List<RingtoneItem> items() { return ((RingtoneListState) vm().list.getValue()).list; }

    static void step(long ms) {
        // Advances the main looper's clock and runs what is due. The short real sleep lets work on
        // other threads, such as playback and audio, catch up.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        try { Thread.sleep(5); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    /**
     * Rounds up to whole 50 ms steps: run(30) still advances 50 ms, and run(120) advances 150 ms.
     */
    static void run(long ms) { for (long t = 0; t < ms; t += 50) step(50); }

    static void until(BooleanSupplier done) {
        // Gives up after 1000 steps of 20 ms, which is 20 s of looper time. The final assert turns
        // a timeout into a test failure.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) step(20);
        assertTrue(done.getAsBoolean());
    }

    RecyclerView open() {
        activity.findViewById(R.id.btn_play).performClick();
        // Half a second lets the navigation to the ringtone list settle before the list is looked
        // up.
        run(500);
        return activity.findViewById(R.id.rv_ringtones);
    }

    /**
     * The index is the row's position among the laid-out children. It equals the item index only
     * while the list is not scrolled.
     */
    void tap(RecyclerView list, int index) { list.getChildAt(index).findViewById(R.id.ib_play).performClick(); }

    Player play(RecyclerView list, int index) {
        tap(list, index);
        // Waits until a player is actually playing. A tap can replace exoPlayer, so the current
        // instance is returned instead of a saved one.
        until(() -> activity.exoPlayer != null && activity.exoPlayer.isPlaying());
        return activity.exoPlayer;
    }

    static String text(View view) { return ((TextView) view).getText().toString(); }

    void click(View view) { view.performClick(); step(20); }

    /**
     * Index 1 of getCompoundDrawables is the top drawable; the shadow reports the resource id it
     * was created from.
     */
    static int icon(View view) { return Shadows.shadowOf(((TextView) view).getCompoundDrawables()[1]).getCreatedFromResId(); }

    @Test public void bundledRingtonesAreListed() {
        launch();
        assertNull(ui().error);
        List<RingtoneItem> items = items();
        // The bundled data holds three entries, and their ids match their positions 0, 1 and 2.
        assertEquals(3, items.size());
        for (int i = 0; i < 3; i++) assertEquals(i, items.get(i).ringtoneId);
        assertEquals("chime.wav", items.get(0).fileName);
        assertEquals("Classic ring", items.get(2).ringtoneTitle);
        assertEquals("file:///android_asset/ringtones/beeps.wav", items.get(1).uri.toString());
        // A loaded list leaves the play button clickable; assertGreyed checks the opposite.
        assertTrue(activity.findViewById(R.id.btn_play).hasOnClickListeners());
    }

    void assertGreyed(String json, ErrorKind error) {
        // Replaces the bundled data with json. Whatever the error kind, the list must come out
        // empty and the play button must lose its listener and gain a colour filter.
        DataApp.files = Map.of("data/data.json", json.getBytes());
        launch();
        assertEquals(error, ui().error);
        assertTrue(items().isEmpty());
        View play = activity.findViewById(R.id.btn_play);
        assertFalse(play.hasOnClickListeners());
        assertNotNull(play.getBackground().getColorFilter());
    }

    /**
     * The first entry is valid, yet one entry without a file empties the whole list and reports
     * JSON_EXCEPTION.
     */
    @Test @Config(application = DataApp.class)
    public void badEntryIsJsonException() { assertGreyed("[{\"file\": \"a.wav\", \"title\": \"A\"}, {\"title\": \"B\"}]", ErrorKind.JSON_EXCEPTION); }

    /**
     * Valid JSON with no entries is its own error, EMPTY_DATA, and not a parse failure.
     */
    @Test @Config(application = DataApp.class)
    public void emptyListIsEmptyData() { assertGreyed("[]", ErrorKind.EMPTY_DATA); }

    @Test public void tappingARingtonePlaysItAndAnotherSwitches() {
        launch();
        RecyclerView list = open();
        assertEquals("Beeps", text(list.getChildAt(1).findViewById(R.id.tv_title)));
        Player first = play(list, 0);
        assertEquals(View.VISIBLE, player.player.getVisibility());
        assertEquals("file:///android_asset/ringtones/chime.wav", first.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(RingtoneStatus.PLAYING, items().get(0).state);
        ImageButton icon = list.getChildAt(0).findViewById(R.id.ib_play);
        assertEquals(R.drawable.ic_stop, Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Tapping another row builds a new player and stops the first one. The first player drops
        // to STATE_IDLE and row 0 returns to IDLE.
        Player second = play(list, 1);
        assertNotSame(first, second);
        assertEquals(Player.STATE_IDLE, first.getPlaybackState());
        assertEquals(RingtoneStatus.IDLE, items().get(0).state);
        assertEquals(RingtoneStatus.PLAYING, items().get(1).state);
        tap(list, 1); // its stop icon
        // Stopping clears exoPlayer and hides the player bar.
        until(() -> activity.exoPlayer == null);
        assertEquals(View.GONE, player.player.getVisibility());
        assertEquals(RingtoneStatus.IDLE, items().get(1).state);
    }

    @Test public void playPauseAndStop() {
        launch();
        Player exo = play(open(), 2);
        // The label names the action the button will take next, so a playing track shows Pause.
        assertEquals("Pause", text(player.ibPlay));
        click(player.ibPlay);
        assertEquals("Play", text(player.ibPlay));
        assertEquals(R.drawable.ic_round_play_arrow_medium, icon(player.ibPlay));
        run(200);
        // The position is read 200 ms after the pause and must not have moved 500 ms later.
        long paused = exo.getCurrentPosition();
        run(500);
        assertEquals(paused, exo.getCurrentPosition());
        click(player.ibPlay);
        assertTrue(exo.isPlaying());
        assertEquals("Pause", text(player.ibPlay));
        assertEquals(R.drawable.ic_round_pause_medium, icon(player.ibPlay));
        click(player.ibStop);
        assertNull(activity.exoPlayer);
        assertEquals(Player.STATE_IDLE, exo.getPlaybackState());
        assertEquals(View.GONE, player.player.getVisibility());
        // Every row, not only the one that was stopped, must be IDLE after 200 ms.
        run(200);
        for (RingtoneItem item : items()) assertEquals(RingtoneStatus.IDLE, item.state);
    }

    @Test public void fastForwardAndRewindByConfigSeconds() {
        launch();
        Player exo = play(open(), 2);
        // Pausing first keeps the position still, so the expected positions can be exact.
        click(player.ibPlay);
        run(200);
        long position = exo.getCurrentPosition();
        click(player.ibFastForward);
        // The seek is relative: the new position is the paused one plus fastForwardSeconds.
        position += config.PlayerConfig.fastForwardSeconds * 1000L;
        run(300);
        assertEquals(position, exo.getCurrentPosition());
        click(player.ibFastRewind);
        // The rewind is checked with no extra looper time and starts from the position the
        // fast-forward reached.
        assertEquals(position - config.PlayerConfig.rewindSeconds * 1000L, exo.getCurrentPosition());
    }

    @Test public void repeatKeepsTheRingtoneGoingElseTheEndResets() {
        launch();
        Player exo = play(open(), 0);
        // With repeat on, the label offers to turn repeat off.
        click(player.ibRepeat);
        assertEquals(Player.REPEAT_MODE_ONE, exo.getRepeatMode());
        assertEquals("Repeat off", text(player.ibRepeat));
        assertEquals(R.drawable.ic_round_repeat_medium, icon(player.ibRepeat));
        // After three seconds with repeat on, the first ringtone must still be playing and its row
        // must still be PLAYING.
        run(3000);
        assertTrue(exo.isPlaying());
        assertEquals(View.VISIBLE, player.player.getVisibility());
        assertEquals(RingtoneStatus.PLAYING, items().get(0).state);
        click(player.ibRepeat);
        assertEquals(Player.REPEAT_MODE_OFF, exo.getRepeatMode());
        assertEquals("Repeat", text(player.ibRepeat));
        // With repeat off, reaching the end releases the player and resets the row, just as a stop
        // does.
        until(() -> activity.exoPlayer == null);
        assertEquals(View.GONE, player.player.getVisibility());
        assertEquals(RingtoneStatus.IDLE, items().get(0).state);
    }

    @Test public void speedCyclesFromHalfToDouble() {
        launch();
        Player exo = play(open(), 2);
        assertEquals("Speed (Normal)", text(player.ibSpeed));
        // Seven clicks go through the whole cycle: up in quarter steps to 2.0, then round to 0.5
        // and 0.75, and back to Normal (1.0).
        for (String speed : new String[] {"1.25", "1.5", "1.75", "2.0", "0.5", "0.75", "Normal"}) {
            click(player.ibSpeed);
            assertEquals("Speed (" + speed + ")", text(player.ibSpeed));
            // After every click the activity's playbackSpeed field must match the player's
            // parameters.
            assertEquals(activity.playbackSpeed, exo.getPlaybackParameters().speed, 0f);
        }
        assertEquals(1f, activity.playbackSpeed, 0f);
    }

    @Test public void seekBarShowsProgressAndSeeksOnRelease() {
        launch();
        Player exo = play(open(), 2);
        SeekBar bar = (SeekBar) player.sbPlayerTimer;
        // The bar's maximum is the duration in milliseconds: ringtone 2 lasts 20 s, shown as
        // 00:20.
        assertEquals(20_000, bar.getMax());
        assertEquals("00:20", text(player.tvPlayerDuration));
        run(1500);
        // The secondary progress must be at least the played progress.
        assertTrue(bar.getProgress() > 0 && bar.getSecondaryProgress() >= bar.getProgress());
        assertEquals(ek.E(bar.getProgress()), text(player.tvPlayerPosition));
        float y = bar.getHeight() / 2f;
        // Sends a touch down and then up at three quarters of the width; the seek is checked after
        // the release.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() * 3 / 4f, y, 0));
        }
        // Three quarters of 20 000 ms is about 15 000, so a value above 10 000 shows the seek
        // moved forward. The player's position must then equal the bar's.
        assertTrue(bar.getProgress() > 10_000);
        assertEquals(bar.getProgress(), exo.getCurrentPosition());
        // The test expects 65 999 ms to read as 01:05, so the fraction of a second is dropped.
        assertEquals("01:05", ek.E(65_999));
    }

    @Test @Config(application = DataApp.class)
    public void playerErrorsShowTheirStrings() {
        // bad.wav exists but holds text, while gone.wav has no asset at all.
        DataApp.files = Map.of("data/data.json", "[{\"file\": \"bad.wav\", \"title\": \"Bad\"}, {\"file\": \"gone.wav\", \"title\": \"Gone\"}]".getBytes(),
                "ringtones/bad.wav", "not a sound".getBytes());
        launch();
        RecyclerView list = open();
        tap(list, 0);
        until(() -> player.tvPlayerAlert.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.error_player_parsing_container_unsupported), text(player.tvPlayerAlert));
        // An item that failed shows no duration.
        assertEquals("", text(player.tvPlayerDuration));
        tap(list, 1);
        // A missing file gives the unknown-error string, not the parsing one.
        until(() -> text(player.tvPlayerAlert).equals(activity.getString(R.string.error_player_unknown)));
        // 2001 is media3's ERROR_CODE_IO_NETWORK_CONNECTION_FAILED. It is passed straight to the
        // listener to check which string it maps to.
        activity.playerListener.onPlayerError(new PlaybackException("offline", null, 2001));
        assertEquals(activity.getString(R.string.error_player_io_network_connection_failed), text(player.tvPlayerAlert));
    }

    @Test public void error1002SeeksToTheDefaultPositionAndPreparesAgain() {
        launch();
        Player exo = play(open(), 2);
        run(1000);
        // The player is stopped first, so what follows can only come from the error handler's
        // recovery.
        exo.stop();
        // 1002 is media3's ERROR_CODE_BEHIND_LIVE_WINDOW. The listener must seek to the default
        // position, 0 here, and prepare again, which leaves the player buffering until it plays.
        activity.playerListener.onPlayerError(new PlaybackException("behind live window", null, 1002));
        assertEquals(0, exo.getCurrentPosition());
        assertEquals(Player.STATE_BUFFERING, exo.getPlaybackState());
        until(exo::isPlaying);
        // The recovery keeps the alert hidden.
        assertEquals(View.GONE, player.tvPlayerAlert.getVisibility());
    }

    @Test public void onPausePausesAndOnDestroyReleases() {
        launch();
        Player exo = play(open(), 2);
        // Pausing the activity pauses playback and sets the label back to Play.
        controller.pause();
        assertFalse(exo.getPlayWhenReady());
        assertEquals("Play", text(player.ibPlay));
        // Destroying the activity releases the player and clears the activity's reference to it.
        controller.stop().destroy();
        assertNull(activity.exoPlayer);
        assertEquals(Player.STATE_IDLE, exo.getPlaybackState());
    }
}
