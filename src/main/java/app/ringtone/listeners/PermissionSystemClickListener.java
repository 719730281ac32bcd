/*
 * Handles both buttons of the dialog that asks for permission to change system settings, choosing
 * the branch by the action fixed at construction. Back reports UiEvent.BACK to the shared MainVM
 * and closes the dialog. Confirm reports UiEvent.CLICK and, if the app cannot yet write system
 * settings, opens the system screen where the user grants it, then closes the dialog.
 */
package app.ringtone.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.zenleno.ranat_turcs_torkia.ui.MainVM;
import com.zenleno.ranat_turcs_torkia.ui.ringtones.dialog.PermissionSystemDialogFragment;

import app.event.UiEvent;

public final class PermissionSystemClickListener implements View.OnClickListener {

    /** 0 handles the back button, any other value the confirm button. */
    public final int action;
    public final PermissionSystemDialogFragment dialogFragment;


    public PermissionSystemClickListener(PermissionSystemDialogFragment dialogFragment, int action) {
        this.action = action;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // Here 0 means back, the reverse of the numbering in PermissionStorageClickListener.
            case 0:
                ((MainVM) dialogFragment.mainViewModel$delegate.getValue()).selectItem(UiEvent.BACK);
                dialogFragment.dismiss();
                return;
            default:
                ((MainVM) dialogFragment.mainViewModel$delegate.getValue()).selectItem(UiEvent.CLICK);
                // When the permission is already held, no settings screen is opened and the dialog
                // simply closes.
                if (!Settings.System.canWrite(dialogFragment.requireContext())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    // Opened once, with the package URI: this app's own write-settings page rather than
                    // the general list.
                    Uri uri = Uri.fromParts("package", dialogFragment.requireActivity().getPackageName(), null);
                    intent.setData(uri);
                    dialogFragment.startActivity(intent);
                }
                // Dismissal does not wait for the user to come back from the settings screen, and
                // the result of that screen is not checked here.
                dialogFragment.dismiss();
                return;
        }
    }
}
