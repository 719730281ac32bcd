/*
 * Drives MainActivity under Robolectric with a ContentServer started on the stubs folder. Each
 * test presses play, taps an item's set button on the ringtones screen and works the dialog that
 * opens. Results are read back from RingtoneManager's default uris, the latest toast, MainVM's
 * selectionEvent and whether a dialog is left on the screen's child fragment manager. The helpers
 * share the one activity and idle the main looper in 100 ms steps after every click, so fragment
 * transactions and posted work finish before an assertion runs. The write-settings app op, set
 * through the AppOpsManager shadow, decides whether the ringtone dialog or the system permission
 * dialog opens.
 */
package com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Process;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.event.UiEvent;
import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainActivity;
import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesFragment;
import com.zenleno.ranat_turcs_torkia.ui.ringtones.RingtonesVM;
import contentserver.ContentServer;
import kotlinx.coroutines.flow.MutableStateFlow;
import ringtones.RingtoneItem;
import ringtones.RingtoneStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Setting a ringtone from the list of the ringtones screen, and the permission dialogs on the way. */
@RunWith(RobolectricTestRunner.class)
public class SetRingtoneTest {
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private ContentServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // A new server for every test, started before the activity is built and stopped again in
        // stop().
        server = ContentServer.start(new File("stubs"));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ten steps of 100 ms give one second of looper time for work posted while the activity
        // was set up.
        run(10);
        // screen() relies on the nav host's first child being a RingtonesFragment once this click
        // and the second run(10) have been processed.
        activity.findViewById(R.id.btn_play).performClick();
        run(10);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void run(int steps) {
        // idleMainLooper moves the paused main looper's clock forward and runs what falls due, so
        // run(5) covers half a second; anything posted further ahead stays queued.
        for (int i = 0; i < steps; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private RingtonesFragment screen() {
        // get(0) throws when the nav host has no child yet, and the cast fails if another
        // destination is shown.
        return (RingtonesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    /** The dialog open on the ringtones screen, or null. */
    private Fragment dialog() {
        // Assumes the dialog is the screen's only child fragment, so null means no dialog is
        // showing or it has already been removed.
        return screen().getChildFragmentManager().getFragments().stream().findFirst().orElse(null);
    }

    private Fragment clickSet(int position) {
        RecyclerView list = activity.findViewById(R.id.rv_ringtones);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // positions the tests use (0 to 2) must be bound or this throws a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ib_set).performClick();
        // Lets the dialog's show transaction commit so that dialog() can find it.
        run(5);
        return dialog();
    }

    private static void click(Fragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        // Gives dismissal and the work the click posts time to finish before the caller asserts.
        run(5);
    }

    private static String text(Fragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    private MainVM vm() {
        return activity.getMainViewModel();
    }

    private Uri sound(int type) {
        return RingtoneManager.getActualDefaultRingtoneUri(activity, type);
    }

    private void writeSettings(int mode) {
        // Tests pass MODE_ERRORED to get the system permission dialog from a set click and
        // MODE_ALLOWED to get past it.
        shadowOf(activity.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), mode);
    }

    private static byte[] bytes(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    @Test
    public void userSetsRingtoneAsAlarm() throws Exception {
        Fragment dialog = clickSet(0);
        // With the write-settings op left as it starts, the set click opens the ringtone dialog
        // for the first item, "Chime".
        assertTrue(dialog instanceof RingtoneDialogFragment);
        assertEquals("Chime", text(dialog, R.id.tv_title));
        click(dialog, R.id.rb_type_alarms);
        click(dialog, R.id.container_positive);
        Uri uri = sound(RingtoneManager.TYPE_ALARM);
        // The alarm default must point into MediaStore's external audio table, and the bytes
        // behind it must equal the whole bundled asset.
        assertTrue(uri.toString(), uri.toString().startsWith("content://media/external/audio/media/"));
        assertArrayEquals(bytes(activity.getAssets().open("ringtones/chime.wav")),
                bytes(activity.getContentResolver().openInputStream(uri)));
        // Only the chosen type changes; the call ringtone default stays unset.
        assertNull(sound(RingtoneManager.TYPE_RINGTONE));
        assertEquals(activity.getString(R.string.operation_completed_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(UiEvent.CLICK, vm().selectionEvent.getValue());
        assertNull(dialog());
    }

    @Test
    public void radioGroupPicksCallsNotificationsOrAlarms() {
        // buttons[k] pairs with types[k]: item 0 is set for calls, item 1 for notifications, item
        // 2 for alarms.
        int[] buttons = {R.id.rb_type_calls, R.id.rb_type_notifications, R.id.rb_type_alarms};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        Uri[] set = new Uri[3];
        for (int k = 0; k < 3; k++) {
            Fragment dialog = clickSet(k);
            click(dialog, buttons[k]);
            click(dialog, R.id.container_positive);
            set[k] = sound(types[k]);
            assertNotNull(set[k]);
            // Each later set must leave the defaults already chosen for the other types unchanged.
            for (int j = 0; j < k; j++) assertEquals(set[j], sound(types[j]));
        }
        // Three different uris show the three items did not end up in one shared media entry.
        assertEquals(3, Arrays.stream(set).distinct().count());
    }

    @Test
    public void ringtoneDialogBackReportsBackAndTheItemCanBeChosenAgain() {
        Fragment dialog = clickSet(1);
        click(dialog, R.id.container_negative);
        assertEquals(UiEvent.BACK, vm().selectionEvent.getValue());
        assertNull(dialog());
        // Backing out sets nothing, and the dialog can be opened again for the same item.
        assertNull(sound(RingtoneManager.TYPE_RINGTONE));
        assertTrue(clickSet(1) instanceof RingtoneDialogFragment);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failedCopyShowsErrorAndDismisses() {
        // An item whose asset is missing: opening it throws FileNotFoundException, an IOException.
        RingtonesVM ringtones = (RingtonesVM) screen().ringtonesViewModel$delegate.getValue();
        ((MutableStateFlow<Object>) ringtones._state).setValue(
                new RingtoneItem(RingtoneStatus.IDLE, 9, "missing.wav", Uri.EMPTY, "Missing"));
        // The ringtone dialog opens for the pushed item without any click; the title check below
        // shows it is that item.
        run(5);
        Fragment dialog = dialog();
        assertEquals("Missing", text(dialog, R.id.tv_title));
        click(dialog, R.id.container_positive);
        // A failed copy still dismisses the dialog, with the error toast and no default set.
        assertEquals(activity.getString(R.string.operation_completed_with_error), ShadowToast.getTextOfLatestToast());
        assertNull(sound(RingtoneManager.TYPE_RINGTONE));
        assertNull(dialog());
    }

    @Test
    public void withoutWriteSettingsTheSystemDialogOpensTheAppsSettingsPageOnce() {
        // MODE_ERRORED denies write settings, so the set click opens the system permission dialog
        // instead of the ringtone dialog.
        writeSettings(AppOpsManager.MODE_ERRORED);
        Fragment dialog = clickSet(0);
        assertTrue(dialog instanceof PermissionSystemDialogFragment);
        assertEquals(activity.getString(R.string.dialog_permission_system_title), text(dialog, R.id.tv_title));
        assertEquals("Setting a ringtone changes a system setting.\n"
                + "Allow the app to modify system settings on the next screen.", text(dialog, R.id.tv_message));
        assertEquals(activity.getString(R.string.dialog_permission_system_action_positive), text(dialog, R.id.tv_positive));
        click(dialog, R.id.container_positive);
        // getNextStartedActivity removes the intent it returns, so the null two lines down proves
        // only one activity was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", intent.getAction());
        assertEquals(Uri.parse("package:com.zenleno.ranat_turcs_torkia"), intent.getData());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The confirm is reported as a CLICK though no ringtone was set.
        assertEquals(UiEvent.CLICK, vm().selectionEvent.getValue());
        assertNull(dialog());
    }

    @Test
    public void systemDialogBackReportsBackAndConfirmOpensNothingOnceAllowed() {
        writeSettings(AppOpsManager.MODE_ERRORED);
        Fragment dialog = clickSet(0);
        assertEquals(activity.getString(R.string.dialog_permission_system_action_negative), text(dialog, R.id.tv_negative));
        click(dialog, R.id.container_negative);
        assertEquals(UiEvent.BACK, vm().selectionEvent.getValue());
        assertNull(dialog());
        dialog = clickSet(0);
        // Permission is granted while the dialog is open; confirming then starts no settings
        // screen and only dismisses.
        writeSettings(AppOpsManager.MODE_ALLOWED);
        click(dialog, R.id.container_positive);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(dialog());
        // With the op allowed, the next set click goes straight to the ringtone dialog.
        assertTrue(clickSet(0) instanceof RingtoneDialogFragment);
    }

    /**
     * EventCollector opens the storage dialog only below Android 10 (only sdk 35 is at hand), so the dialog is shown
     * on the ringtones screen here the way EventCollector shows it.
     */
    private Fragment showStorageDialog() {
        // Shown on the screen's child manager so that dialog() finds it.
        new PermissionStorageDialogFragment().show(screen().getChildFragmentManager(), null);
        run(5);
        return dialog();
    }

    @Test
    public void storageDialogConfirmAsksForThePermissionAndTheAnswerSetsPlayingState() {
        Fragment dialog = showStorageDialog();
        assertEquals(activity.getString(R.string.dialog_permission_storage_title), text(dialog, R.id.tv_title));
        assertEquals(activity.getString(R.string.dialog_permission_storage_action_positive), text(dialog, R.id.tv_positive));
        assertEquals("The sound is saved to storage before it can be used as a ringtone.\n"
                + "Allow storage access to continue.", text(dialog, R.id.tv_message));
        click(dialog, R.id.container_positive);
        assertEquals(UiEvent.CLICK, vm().selectionEvent.getValue());
        assertNull(dialog());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);
        // Until the permission answer arrives, both flags are still false.
        assertEquals(Boolean.FALSE, vm().storagePermissionAccepted.getValue());
        assertEquals(Boolean.FALSE, vm().playingState.getValue());
        // Feeds a grant back with the request's own code, as the system would after the user
        // allows it.
        activity.onRequestPermissionsResult(request.requestCode, new String[]{STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Boolean.TRUE, vm().playingState.getValue());
    }

    @Test
    public void storageDialogBackReportsBackAndAsksNothing() {
        Fragment dialog = showStorageDialog();
        assertEquals(activity.getString(R.string.dialog_permission_storage_action_negative), text(dialog, R.id.tv_negative));
        click(dialog, R.id.container_negative);
        assertEquals(UiEvent.BACK, vm().selectionEvent.getValue());
        assertNull(dialog());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Boolean.FALSE, vm().storagePermissionAccepted.getValue());
    }
}
