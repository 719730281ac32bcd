/*
 * Checks that TaggedDelegate, built from an integer tag and a target, passes each callback on to
 * the object it wraps. The targets range from views, layouts and swipe behaviours to ad,
 * measurement and connection objects. Each test builds the delegate around a real Android object
 * or a Recorder proxy, calls the delegate, and checks what reached the target or what it returned.
 */
package app.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.internal.ads.i5_2;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.xe;
import com.google.android.gms.internal.ads.yd;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.zenleno.ranat_turcs_torkia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import activity.ActivityDelegate;
import admodel.AdRequestData;
import connection.ConnectionHandler;
import flags.FlagRegistry;
import font.FontFamilyEntry;
import font.FontFileEntry;
import measurement.EventRecorder;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import menu.MenuModel;
import provider.FontResult;
import typeface.TypefaceCache;
import view.ViewInsets;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateAndroidTest {

    /**
     * The Robolectric application is the context for every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void typefaceCreationCachesTheFontAndDeletesTheTempFile() {
        TaggedDelegate impl = new TaggedDelegate(0);
        // A family or result list without fonts gives null instead of a typeface.
        assertNull(impl.createFromFontFamily(context, new FontFamilyEntry(new FontFileEntry[0]), context.getResources(), 0));
        assertNull(impl.createFromFonts(context, new FontResult[0], 0));
        // A raw resource of the app supplies the bytes of the font file.
        int id = R.raw.sound_click;
        FontFamilyEntry family = new FontFamilyEntry(new FontFileEntry[] {new FontFileEntry(id, "f.ttf", 400, false)});
        assertNotNull(impl.createFromFontFamily(context, family, context.getResources(), 0));
        // The new typeface must be in TypefaceCache under the key for this resource id and file
        // name.
        assertNotNull(TypefaceCache.cache.get(TypefaceCache.createResourceKey(context.getResources(), id, "f.ttf", 0, 0)));
        // No temporary .font file may remain in the cache directory afterwards.
        assertEquals(0, context.getCacheDir().listFiles((dir, name) -> name.startsWith(".font")).length);
    }

    @Test
    public void swipeDismissSlidesTheViewOffByItsWidth() {
        View view = new View(context);
        view.layout(0, 0, 300, 50);
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        // END_TO_START slides the view left by its full width: a 300 px view ends at left -300 and
        // fully transparent.
        assertTrue(new TaggedDelegate(0, behavior).perform(view));
        assertEquals(-300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);

        View other = new View(context);
        other.layout(0, 0, 300, 50);
        SwipeDismissBehavior<View> refusing = new SwipeDismissBehavior<View>() {
            @Override
            public boolean canSwipeDismissView(View v) {
                return false;
            }
        };
        // When the behaviour refuses, perform returns false and the view does not move.
        assertFalse(new TaggedDelegate(0, refusing).perform(other));
        assertEquals(0, other.getLeft());
    }

    @Test
    public void menuCallbacksReachTheirListeners() {
        MenuModel menu = new MenuModel(context);
        MenuItem item = menu.add("x");
        ActionMenuView menuView = new ActionMenuView(context);
        TaggedDelegate forView = new TaggedDelegate(0, menuView);
        // Without a click listener the selection is not handled; once a listener accepts this
        // item, it is.
        assertFalse(forView.onMenuItemSelected(menu, item));
        menuView.setOnMenuItemClickListener(clicked -> clicked == item);
        assertTrue(forView.onMenuItemSelected(menu, item));
        List<MenuBuilder> modeChanges = new ArrayList<>();
        menuView.setMenuCallbacks(null, new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder m, MenuItem i) {
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder m) {
                modeChanges.add(m);
            }
        });
        // Mode changes reach the menu callbacks registered on the ActionMenuView.
        forView.onMenuModeChange(menu);
        assertEquals(Arrays.asList(menu), modeChanges);

        Recorder window = new Recorder();
        TaggedDelegate forActivity = new TaggedDelegate(0, new ActivityDelegate(window.of(Window.Callback.class)));
        // Opening the submenu returns true even though the Recorder's onMenuOpened gives its
        // default false. Opening and closing both reach the window callback with feature id 108
        // and the menu.
        assertTrue(forActivity.onOpenSubMenu(menu));
        forActivity.onCloseMenu(menu, true);
        assertEquals(Arrays.asList("onMenuOpened" + Arrays.asList(108, menu), "onPanelClosed" + Arrays.asList(108, menu)), window.calls);
    }

    @Test
    public void coordinatorLayoutKeepsNewInsetsAndDrawsOnlyWithATopInset() {
        CoordinatorLayout layout = new CoordinatorLayout(context);
        TaggedDelegate listener = new TaggedDelegate(0, layout);
        ViewInsets top = insets(24);
        // The same insets object comes back and is kept as the layout's last insets.
        assertSame(top, listener.onApplyWindowInsets(layout, top));
        assertSame(top, layout.getLastWindowInsets());
        // A nonzero top inset turns drawing on, and zero turns it off again.
        assertFalse(layout.willNotDraw());
        ViewInsets none = insets(0);
        listener.onApplyWindowInsets(layout, none);
        assertSame(none, layout.getLastWindowInsets());
        assertTrue(layout.willNotDraw());
    }

    private static ViewInsets insets(int top) {
        // Only the top system-window inset is set.
        return new ViewInsets(new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void bannerLoadRunsInlineUnlessBothFlagsAreOn() throws Exception {
        List<Thread> failures = new ArrayList<>();
        // With the flags off, the failure callback has already run on the calling thread by the
        // time loadBannerAd returns.
        TaggedDelegate.loadBannerAd(context, new AdRequestData(null), error -> failures.add(Thread.currentThread()));
        assertEquals(Arrays.asList(Thread.currentThread()), failures);

        CountDownLatch done = new CountDownLatch(1);
        String[] thread = new String[1];
        // Both flags are static, so the finally block resets them and later tests see them off.
        xe.j.value = true;
        FlagRegistry.instance.values.put(yd.q9, true);
        try {
            TaggedDelegate.loadBannerAd(context, new AdRequestData(null), error -> {
                thread[0] = Thread.currentThread().getName();
                done.countDown();
            });
            // With both flags on, the callback arrives on the ads-background thread, so the test
            // waits up to 5 s for it.
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals("ads-background", thread[0]);
        } finally {
            xe.j.value = false;
            FlagRegistry.instance.values.put(yd.q9, false);
        }
    }

    @Test
    public void eventLoggingRecordsAutoEventsAndPostsServiceEvents() {
        MeasurementLogger logger = new MeasurementLogger();
        MeasurementRuntime runtime = new MeasurementRuntime(logger);
        EventRecorder recorder = new EventRecorder(runtime);
        Bundle params = new Bundle();
        long before = System.currentTimeMillis();
        // Tag 27 with an EventRecorder records an empty origin as auto, together with the params,
        // two true flags and a timestamp taken during the call.
        new TaggedDelegate(27, recorder).logEvent("", "ev", params);
        Object[] event = recorder.events.get(0);
        assertEquals(Arrays.asList("auto", "ev", params, true, true), Arrays.asList(event).subList(0, 5));
        assertTrue((long) event[5] >= before && (long) event[5] <= System.currentTimeMillis());
        // Any other origin is refused with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new TaggedDelegate(27, recorder).logEvent("app", "ev", params));

        MeasurementService service = new MeasurementService(runtime);
        new TaggedDelegate(0, service).logEvent("app", "ev", params);
        new TaggedDelegate(0, service).logEvent(null, "lost", params);
        // The service posts its work to the main looper, so nothing is stored until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the app event is stored; the null-origin call leaves only the AppId warning in the
        // logger.
        assertEquals(1, service.events.size());
        assertEquals(Arrays.asList("app", "ev", params), Arrays.asList(service.events.get(0)));
        assertEquals(Arrays.asList("AppId not known when logging event"), logger.warnings.messages);
    }

    @Test
    public void connectionAndAdEventsAreHandedOn() {
        Recorder recorder = new Recorder();
        TaggedDelegate connection = new TaggedDelegate(0, recorder.of(ConnectionHandler.class));
        connection.onConnected();
        connection.onSuspended(3);
        i5_2 value = new i5_2();
        new TaggedDelegate(0, recorder.of(ur.class)).a(value);
        // The calls are recorded in order, and the ad call's value reaches the proxy's method c.
        assertEquals(Arrays.asList("onConnected[]", "onSuspended[3]", "c" + Arrays.asList(value)), recorder.calls);
    }
}
