/*
 * Runs the app's activity against a local content server that serves files from a directory, and
 * checks what reaches the screen: the releases list filtered by network country, the store links
 * it opens, the remote player settings, the error paths and the ad banner's lifecycle. start()
 * starts the server and sets the telephony country before building the activity, because the
 * activity fetches while it is being set up. waitFor() advances the main looper while real time
 * passes, so the server's answers can arrive on their own threads. The last test calls the
 * response listeners directly with a recording continuation and needs no server.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ConfigResult;
import app.data.ErrorResult;
import app.data.Release;
import app.data.ReleasesResult;
import app.error.ErrorKind;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainActivity;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;

import config.PlayerConfig;
import contentserver.ContentServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import screenstate.UiState;
import v5.g_2;

/** The content server stand-in, the releases list and screen, the remote config and the ad banner. */
@RunWith(RobolectricTestRunner.class)
public class ContentServerJobsTest {

    /**
     * Set only by start(); it stays null in the test that calls the listeners directly.
     */
    private ContentServer server;

    @After
    public void tearDown() {
        // The null check is needed because not every test starts a server.
        if (server != null) server.stop();
        // Glide keeps a process-wide instance; tearing it down keeps one test's image requests
        // from reaching the next.
        Glide.tearDown();
        // PlayerConfig is static: put back the defaults for the tests that follow in this JVM.
        PlayerConfig.fastForwardSeconds = 10;
        PlayerConfig.rewindSeconds = 10;
        PlayerConfig.minSpeed = 0.5f;
        PlayerConfig.speedStep = 0.25f;
        PlayerConfig.maxSpeed = 2.0f;
        PlayerConfig.autoPlay = false;
    }

    private ActivityController<MainActivity> start(String root, String country) throws Exception {
        server = ContentServer.start(new File(root));
        Application app = RuntimeEnvironment.getApplication();
        // The country must be set before setup() so the release filter reads it on the activity's
        // first fetch.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso(country);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds: each advances the main looper by 50 ms and sleeps 20 ms of real time
        // for the server threads, so the wait gives up after about 6 s of sleeping and the final
        // assertion reports the timeout.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static UiState ui(MainActivity activity) {
        // Unchecked casts: the view model and its ui value come back as plain objects.
        return (UiState) ((StartVM) activity.startViewModel.getValue()).ui.getValue();
    }

    /** Releases: fetched from the stand-in, filtered for the network country, shown and offered in the store. */
    @Test
    public void releasesScreenListsTheReleasesOfferedInTheCountry() throws Exception {
        MainActivity activity = start("stubs", "de").get();
        View releasesButton = activity.findViewById(R.id.btn_releases);
        // The releases button turns visible only once releases have arrived, so this waits for the
        // fetch.
        waitFor(() -> releasesButton.getVisibility() == View.VISIBLE);
        releasesButton.performClick();
        // The list exists only after navigation, so both its presence and a first bound row are
        // awaited.
        waitFor(() -> activity.findViewById(R.id.rv_releases) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_releases)).getChildCount() > 0);
        RecyclerView list = activity.findViewById(R.id.rv_releases);
        // "Bird Songs" is denied in de, "Old Tones" is offline.
        assertEquals(1, list.getChildCount());
        View item = list.getChildAt(0);
        assertEquals("Bell Sounds", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Bells for calls, alarms and notifications.", ((TextView) item.findViewById(R.id.tv_description)).getText().toString());
        // The stand-in has no images: Glide's load fails and the placeholder shows.
        ImageView image = item.findViewById(R.id.iv_image);
        waitFor(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.bg_logo);

        item.findViewById(R.id.ib_download).performClick();
        // With activity checks off, the shadow records a started intent whether or not anything
        // could handle it, so the market link is seen here.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.bellsounds"), market.getData());
        // No store app: the market intent is refused and the web listing opens instead.
        Application app = RuntimeEnvironment.getApplication();
        // Built only for its data, which the fallback intent must match.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.bellsounds"));
        ComponentName browser = new ComponentName("browser", "Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // checkActivities(true) makes starting an unresolvable intent fail as on a device; the
        // browser registered above accepts only https views, which is what lets the web intent
        // through.
        shadowOf(app).checkActivities(true);
        item.findViewById(R.id.ib_download).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        activity.findViewById(R.id.ib_back).performClick();
        // One idle lets the back navigation finish before the destination is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.start, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** The country filter: with no network country every online release stays. */
    @Test
    public void emptyNetworkCountryKeepsEveryOnlineRelease() throws Exception {
        MainActivity activity = start("stubs", "").get();
        StartVM vm = (StartVM) activity.startViewModel.getValue();
        waitFor(() -> ui(activity).showProgress);
        List<?> items = ((catalog.ItemsInit) vm.items.getValue()).items;
        // The releases file holds three entries and the third is disabled; with no country nothing
        // else is dropped, so 3 - 1 = 2 remain, with Bird Songs second.
        assertEquals(2, items.size());
        assertEquals("Bird Songs", ((Release) items.get(1)).title);
    }

    /** Remote config: fetched at start and applied to the player's settings and seek labels. */
    @Test
    public void remoteConfigSetsThePlayerSettings() throws Exception {
        MainActivity activity = start("stubs", "").get();
        // Waits until the config result is posted; the idle that follows lets observers copy it
        // into PlayerConfig and the seek labels.
        waitFor(() -> activity.getMainViewModel().playerState.getValue() instanceof ConfigResult);
        ShadowLooper.idleMainLooper();
        assertEquals(15, PlayerConfig.fastForwardSeconds);
        assertEquals(5, PlayerConfig.rewindSeconds);
        assertEquals(2.0f, PlayerConfig.maxSpeed, 0f);
        // Only the endings are compared, so the labels' leading text is free to vary.
        assertTrue(activity.getBinding().player.ibFastForward.getText().toString().endsWith(" 15s"));
        assertTrue(activity.getBinding().player.ibFastRewind.getText().toString().endsWith(" 5s"));
    }

    /** A server that answers 404: the releases end in a network error (no releases button), the config keeps the defaults. */
    @Test
    public void serverErrorsLeaveDefaultsAndHideReleases() throws Exception {
        // An empty directory leaves the server nothing to serve for either request.
        File empty = Files.createTempDirectory("content").toFile();
        MainActivity activity = start(empty.getPath(), "").get();
        // Both fetches must have failed before the checks; waiting for one alone could read the
        // screen too early.
        waitFor(() -> ui(activity).releaseError == ErrorKind.NETWORK
                && activity.getMainViewModel().playerState.getValue() instanceof ErrorResult);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.btn_releases).getVisibility());
        // 10 is the default restored in tearDown, so a failed config fetch must leave it
        // untouched.
        assertEquals(10, PlayerConfig.fastForwardSeconds);
        assertTrue(activity.getBinding().player.ibFastForward.getText().toString().endsWith(" 10s"));
    }

    /** Ad banner: shown in container_ads; the presenter passes pause, resume and destroy on to it. */
    @Test
    public void adBannerFollowsTheActivity() throws Exception {
        ActivityController<MainActivity> controller = start("stubs", "");
        MainActivity activity = controller.get();
        g_2 banner = activity.presenter.y;
        assertSame(activity.findViewById(R.id.container_ads), banner.getParent());
        assertEquals("Ad", banner.getText().toString());
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        // The controller steps through pause and stop before destroy, in lifecycle order; after
        // destroy the banner must have left its container.
        controller.pause().stop().destroy();
        assertNull(banner.getParent());
    }

    /** ReleasesResponseListener and ResponseErrorListener: what each answer resumes the fetch with. */
    @Test
    public void releaseResponsesBecomeResults() throws Exception {
        // Reads the releases file under the same stubs root that start() serves from, so the
        // listener sees the same data as the screen tests.
        ReleasesResult result = (ReleasesResult) respond(new String(Files.readAllBytes(new File("stubs/app/json/releases.json").toPath())));
        assertEquals(3, result.releases.size());
        assertEquals(1, result.releases.get(0).id);
        assertEquals(3, result.releases.get(2).id);
        assertFalse(result.releases.get(2).enabled);
        assertEquals("de,fr", result.releases.get(1).countries);
        // Every malformed answer still resumes exactly once: an empty array gives EMPTY_DATA, and
        // an object missing the other keys or a bare number gives JSON_EXCEPTION.
        assertEquals(new ErrorResult(ErrorKind.EMPTY_DATA), respond("[]"));
        assertEquals(new ErrorResult(ErrorKind.JSON_EXCEPTION), respond("[{\"title\": \"no other keys\"}]"));
        assertEquals(new ErrorResult(ErrorKind.JSON_EXCEPTION), respond("[1]"));
        List<Object> resumed = new ArrayList<>();
        // A Volley error is expected to resume the fetch with a NETWORK result.
        new ResponseErrorListener(1, recorder(resumed)).onErrorResponse(new VolleyError("refused"));
        assertEquals(List.of(new ErrorResult(ErrorKind.NETWORK)), resumed);
    }

    private static Object respond(String json) throws Exception {
        List<Object> resumed = new ArrayList<>();
        // Each call gets its own empty list, and respond fails unless exactly one result was
        // resumed.
        new ReleasesResponseListener(new ArrayList<>(), recorder(resumed)).a(new JSONArray(json));
        assertEquals(1, resumed.size());
        return resumed.get(0);
    }

    private static <T> Continuation<T> recorder(List<Object> resumed) {
        // Records every resume instead of running a coroutine; the empty context is enough because
        // nothing is dispatched.
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                // The result arrives as a plain object, which the assertions compare directly with
                // result values.
                resumed.add(result);
            }
        };
    }
}
