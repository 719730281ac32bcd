/*
 * Handles both buttons of the storage-permission dialog; the action fixed at construction picks
 * the branch. Each branch reports a UI event to the shared MainVM, obtained through the fragment's
 * mainViewModel$delegate, and then dismisses the dialog. Only the confirm branch also passes
 * Boolean.TRUE to storagePermissionAccepted through its g method. Any action other than 0 is
 * treated as back.
 */
package app.ringtone.listeners;

import android.view.View;

import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.PermissionStorageDialogFragment;

import app.event.UiEvent;

public final class PermissionStorageClickListener implements View.OnClickListener {

    /** 0 handles the confirm button, any other value the back button. */
    public final int action;
    public final PermissionStorageDialogFragment dialogFragment;

    public PermissionStorageClickListener(PermissionStorageDialogFragment dialogFragment, int action) {
        this.action = action;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ((MainVM) dialogFragment.mainViewModel$delegate.getValue()).selectItem(UiEvent.CLICK);
                ((MainVM) dialogFragment.mainViewModel$delegate.getValue()).storagePermissionAccepted.g(Boolean.TRUE);
                dialogFragment.dismiss();
                return;
            default:
                ((MainVM) dialogFragment.mainViewModel$delegate.getValue()).selectItem(UiEvent.BACK);
                dialogFragment.dismiss();
                return;
        }
    }
}
