/*
 * Drives the start screen through a real activity and its navigation graph, checking where each
 * button leads, when play is enabled, the button shapes, the about, help, share and review
 * screens, back handling and the sound-effect setting. Every test begins in launch(), which starts
 * the content server, gives the shadow media player media info, builds the activity and runs the
 * looper until the start screen settles. run() stands in for time passing: it advances the main
 * looper in 100 ms steps, with a short real sleep each time for background work. Bindings and view
 * models are looked up afresh on each use because the start screen's views are rebuilt after
 * coming back.
 */
package com.zenleno.ranat_turcs_torkia.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.error.ErrorKind;
import app.event.UiEvent;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.databinding.FragmentAboutBinding;
import com.zenleno.ranat_turcs_torkia.databinding.PermissionDialogBinding;
import com.zenleno.ranat_turcs_torkia.databinding.StartBinding;
import com.zenleno.ranat_turcs_torkia.ui.about.AboutFragment;
import com.zenleno.ranat_turcs_torkia.ui.help.HelpFragment;
import com.zenleno.ranat_turcs_torkia.ui.start.StartFragment;
import com.zenleno.ranat_turcs_torkia.ui.start.StartVM;
import com.zenleno.ranat_turcs_torkia.ui.start.dialog.ReviewDialogFragment;
import com.zenleno.ranat_turcs_torkia.ui.start.dialog.ShareDialogFragment;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import screenstate.UiState;
import theme.AppTheme;

/** The start screen and what it opens (about, help, share, review), back and sound effects. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenJobsTest {
  /**
   * The link that the shared text must end with and that the review falls back to; it is compared,
   * never opened.
   */
  static final String STORE = "https://play.google.com/store/apps/details?id=com.zenleno.ranat_turcs_torkia";
  contentserver.ContentServer server;
  ActivityController<MainActivity> controller;
  MainActivity activity;
  NavController nav;

  @Before public void launch() throws Exception {
    server = contentserver.ContentServer.start(new java.io.File("stubs"));
    // Every media source is reported as 200 ms long with no preparation delay, so the sound
    // effects can be created and played in the shadow media player.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
    // Twenty steps give about 2 s of looper time for the first fetches and the start screen to
    // settle.
    run(20);
  }

  @After public void stop() { server.stop(); }

  static void run(int steps) throws InterruptedException {
    // Each step moves the looper clock 100 ms and sleeps 10 ms of real time; run(30), for example,
    // covers 3 s of looper time.
    for (int i = 0; i < steps; i++) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10); }
  }

  <T extends Fragment> T shown(Class<T> type) {
    // Searches only the nav host's child fragments, where destinations and dialogs are added; no
    // match fails the test with the type's name.
    for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    throw new AssertionError(type + " not shown");
  }

  /**
   * The start fragment is looked up on every call, since a cached binding would point at views
   * replaced after navigating back.
   */
  StartBinding start() { return shown(StartFragment.class).getBinding(); }
  StartVM startVM() { return (StartVM) shown(StartFragment.class).startViewModel.getValue(); }
  MainVM mainVM() { return shown(StartFragment.class).getMainViewModel(); }

  void tap(View view, int destination) throws InterruptedException {
    view.performClick();
    // Five steps, about 500 ms of looper time, let the navigation finish before the destination is
    // checked.
    run(5);
    assertEquals(destination, nav.getCurrentDestination().getId());
  }

  void back(int destination) throws InterruptedException {
    // Goes through the back dispatcher, so fragment callbacks run as they would for the system
    // back key.
    activity.getOnBackPressedDispatcher().onBackPressed();
    run(5);
    assertEquals(destination, nav.getCurrentDestination().getId());
  }

  @Test public void startScreenShowsItselfAndOpensEachScreen() throws Exception {
    StartFragment fragment = shown(StartFragment.class);
    assertEquals("V.1.11", start().textVersion.getText().toString());
    assertSame(fragment.logoAnimation, start().buttonPlay.getAnimation());
    assertTrue(start().containerLogo.getClipToOutline());
    assertEquals(View.VISIBLE, start().buttonExtra.getVisibility());
    // The default shape is the oval background.
    assertEquals(R.drawable.main_direction_oval, shadowOf(start().buttonHelp.getBackground()).getCreatedFromResId());
    int[][] routes = {{R.id.btn_play, R.id.ringtones}, {R.id.btn_releases, R.id.releases}, {R.id.ib_about, R.id.about},
        {R.id.btn_help, R.id.help}, {R.id.ib_share, R.id.share}, {R.id.ib_review, R.id.review}};
    // Each route is popped directly, so the start screen is current again before the next button
    // is looked up.
    for (int[] route : routes) {
      tap(start().root.findViewById(route[0]), route[1]);
      nav.popBackStack();
      run(5);
    }
    assertEquals(R.id.start, nav.getCurrentDestination().getId());
  }

  @Test public void playIsGreyedWithoutListenerUntilTheListLoadedAndReleasesShowOnlyWhenTheySurvived() throws Exception {
    LinearLayout play = start().buttonPlay;
    // Neither state may enable play: the background keeps a colour filter, no click listener is
    // set, and the extra button stays hidden with no listener.
    for (UiState state : new UiState[] {new UiState(null, true, null, false, true), new UiState(ErrorKind.EMPTY_DATA, false, null, false, true)}) {
      startVM().uiState.setValue(state);
      run(2);
      assertNotNull(play.getBackground().getColorFilter());
      assertFalse(play.hasOnClickListeners());
      assertEquals(View.GONE, start().buttonExtra.getVisibility());
      assertFalse(start().buttonExtra.hasOnClickListeners());
    }
    // Only this state lets play through: the filter is cleared, the listener and label are set and
    // the extra button shows.
    startVM().uiState.setValue(new UiState(null, false, null, true, true));
    run(2);
    assertNull(play.getBackground().getColorFilter());
    assertTrue(play.hasOnClickListeners());
    assertEquals(activity.getString(R.string.action_play), start().textPlay.getText().toString());
    assertEquals(View.VISIBLE, start().buttonExtra.getVisibility());
  }

  @Test public void buttonShapesFollowAppTheme() throws Exception {
    // AppTheme is static, so the finally block restores the oval shape for later tests in the same
    // JVM.
    AppTheme.buttonShape = AppTheme.ButtonShape.RECTANGLE;
    try {
      // Visiting about and coming back makes the start views get built again, now with the
      // rectangle shape.
      tap(start().buttonAbout, R.id.about);
      back(R.id.start);
      for (View button : new View[] {start().buttonPlay, start().buttonHelp, start().buttonExtra}) {
        assertEquals(R.drawable.main_direction_rectangle, shadowOf(button.getBackground()).getCreatedFromResId());
      }
    } finally {
      AppTheme.buttonShape = AppTheme.ButtonShape.OVAL;
    }
  }

  @Test public void aSecondTapAfterLeavingDoesNothing() throws Exception {
    View about = start().buttonAbout;
    tap(about, R.id.about);
    // The old about view is tapped again after start has been left; staying on about and needing
    // only one pop back shows no second entry was pushed.
    tap(about, R.id.about);
    nav.popBackStack();
    run(5);
    assertEquals(R.id.start, nav.getCurrentDestination().getId());
  }

  @Test public void aboutShowsItsSectionsVersionStoreLinkAndTimeInApp() throws Exception {
    tap(start().buttonAbout, R.id.about);
    FragmentAboutBinding about = shown(AboutFragment.class).getBinding();
    assertEquals(activity.getString(R.string.app_title) + "\nVersion 1.11", about.tvVersion.getText().toString());
    assertEquals("The app keeps its settings on this device only.\nIt collects no personal data.", about.tvPrivacy.getText().toString());
    assertEquals(View.VISIBLE, about.containerServices.getVisibility());
    assertEquals(STORE, about.tvLink.getText().toString());
    String before = about.tvTimeInApp.getText().toString();
    // Time in app shows two two-digit fields; after 30 steps, about 3 s of looper time, the text
    // must have changed.
    assertTrue(before, before.matches("\\d\\d:\\d\\d"));
    run(30);
    assertNotEquals(before, about.tvTimeInApp.getText().toString());
    // An empty list hides the whole section.
    AboutFragment.populateSection(about.tvServices, about.containerServices, Collections.emptyList());
    assertEquals(View.GONE, about.containerServices.getVisibility());
  }

  @Test public void timeInAppTicksEverySecondOnlyWhileResumed() throws Exception {
    MainVM vm = mainVM();
    controller.pause();
    // Ten paused steps let any tick already queued run before the paused value is read.
    run(10);
    String paused = (String) vm.title.getValue();
    run(30);
    assertEquals(paused, vm.title.getValue());
    controller.resume();
    run(1);
    run(30);
    // substring(3) drops the first field and its colon, so "00:02" gives 2; the difference assumes
    // the first field does not roll over. Thirty 100 ms steps give about 3 s, and the range 3 to 5
    // allows for the extra step and how the ticks line up.
    int seconds = Integer.parseInt(((String) vm.title.getValue()).substring(3)) - Integer.parseInt(paused.substring(3));
    assertTrue("ticks " + seconds, seconds >= 3 && seconds <= 5);
  }

  @Test public void helpJoinsItsEntriesAnEmptyOneBeingALineBreak() throws Exception {
    tap(start().buttonHelp, R.id.help);
    TextView help = shown(HelpFragment.class).getBinding().tvHelp;
    assertEquals(View.VISIBLE, help.getVisibility());
    assertEquals("Tap Play to open the list of sounds.\nTap a sound to hear it, tap it again to stop.\n"
        + "Use the button beside a sound to set it as ringtone, notification or alarm.", help.getText().toString());
  }

  @Test public void shareSendsTheStoreLink() throws Exception {
    tap(start().buttonShare, R.id.share);
    shown(ShareDialogFragment.class).binding().positiveButton.performClick();
    run(5);
    // The chooser is started through the application, so it is read from the application's shadow;
    // the send intent is wrapped inside it.
    Intent chooser = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    // The dialog closes itself after sharing.
    assertEquals(R.id.start, nav.getCurrentDestination().getId());
  }

  @Test public void reviewOpensTheStorePageOrTheWebPageWithoutAStore() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    tap(start().buttonReview, R.id.review);
    shown(ReviewDialogFragment.class).binding().positiveButton.performClick();
    run(5);
    // With activity checks off, the market link is recorded even though no store is installed.
    assertEquals("market://details?id=com.zenleno.ranat_turcs_torkia", shadowOf(app).getNextStartedActivity().getDataString());
    // From here an unresolvable intent fails; the browser registered below accepts only https
    // views, so the review falls back to the web page.
    shadowOf(app).checkActivities(true);
    ComponentName browser = new ComponentName("browser", "browser.View");
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("https");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    tap(start().buttonReview, R.id.review);
    shown(ReviewDialogFragment.class).binding().positiveButton.performClick();
    run(5);
    assertEquals(STORE, shadowOf(app).getNextStartedActivity().getDataString());
    tap(start().buttonReview, R.id.review);
    PermissionDialogBinding dialog = shown(ReviewDialogFragment.class).binding();
    // The negative button must start nothing and return to start.
    dialog.negativeButton.performClick();
    run(5);
    assertNull(shadowOf(app).getNextStartedActivity());
    assertEquals(R.id.start, nav.getCurrentDestination().getId());
  }

  @Test public void backDoesWhatEachScreensBackButtonDoesAndLeavesTheAppFromStart() throws Exception {
    MainVM vm = vm();
    tap(start().buttonHelp, R.id.help);
    // Help's own back button steps the counter by one.
    int counter = (Integer) vm.counter.getValue();
    tap(shown(HelpFragment.class).getBinding().btnBack, R.id.start);
    assertEquals(counter + 1, vm.counter.getValue());
    // button, screen, counter step of its back (about has no back button: BACK and up only)
    int[][] routes = {{R.id.btn_help, R.id.help, 1}, {R.id.ib_about, R.id.about, 0}, {R.id.btn_play, R.id.ringtones, 1},
        {R.id.btn_releases, R.id.releases, 1}};
    for (int[] route : routes) {
      tap(start().root.findViewById(route[0]), route[1]);
      counter = (Integer) vm.counter.getValue();
      back(R.id.start);
      assertEquals(counter + route[2], vm.counter.getValue());
      // Every system back is expected to report BACK as the selection event.
      assertEquals(UiEvent.BACK, vm.selectionEvent.getValue());
    }
    assertFalse(activity.isFinishing());
    // At start there is no screen left to pop, so back finishes the activity.
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test public void soundEffectsTogglePersistsAndClicksSoundOnlyWhenOn() throws Exception {
    // Mode 0 is the private mode; the file name and key are the ones the toggle writes.
    android.content.SharedPreferences settings = activity.getSharedPreferences("settings", 0);
    tap(start().buttonAbout, R.id.about);
    // Opening a screen loads the click sound into the activity's media player, and going back
    // loads the back sound.
    assertEquals(R.raw.sound_click, shadowOf(activity.mediaPlayer).getSourceResId());
    back(R.id.start);
    assertEquals(R.raw.sound_back, shadowOf(activity.mediaPlayer).getSourceResId());
    assertTrue(startVM().uiState.getValue().useSoundEffects);
    start().buttonSoundEffects.performClick();
    run(5);
    // Defaults opposite to the expected value make a missing key fail the check.
    assertFalse(settings.getBoolean("KEY_USE_SOUND_EFFECTS", true));
    assertFalse(startVM().uiState.getValue().useSoundEffects);
    assertEquals(R.drawable.ic_sound_effects_off, shadowOf(start().buttonSoundEffects.getDrawable()).getCreatedFromResId());
    MediaPlayer last = activity.mediaPlayer;
    tap(start().buttonHelp, R.id.help);
    back(R.id.start);
    // With effects off, no new player is created and no selection event is posted.
    assertSame(last, activity.mediaPlayer);
    assertNull(vm().selectionEvent.getValue());
    start().buttonSoundEffects.performClick();
    run(5);
    assertTrue(settings.getBoolean("KEY_USE_SOUND_EFFECTS", false));
    tap(start().buttonHelp, R.id.help);
    assertEquals(R.raw.sound_click, shadowOf(activity.mediaPlayer).getSourceResId());
  }

  /**
   * The main view model taken through the activity, which works even while no start fragment is
   * shown, unlike mainVM().
   */
  MainVM vm() { return activity.getMainViewModel(); }
}
