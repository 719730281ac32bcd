/*
 * Holds the activity it reports to, fixed at construction, and acts only when the system delivers
 * a permission result.
 */
package app.action;

import androidx.activity.result.ActivityResultCallback;

import com.zenleno.ranat_turcs_torkia.ui.MainActivity;

/**
 * MainActivity's answer to the write-storage permission request: like onResume below Android 10, the answer becomes
 * MainVM.playingState.
 */
public final class StoragePermissionCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public StoragePermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // granted is passed on unchanged, so a denial reaches playingState as false.
        activity.getMainViewModel().playingState.g(granted);
    }
}
