/*
 * Start-screen dialog whose positive action shares a link to this app's store listing as plain
 * text through the system share sheet.
 */
package com.zenleno.ranat_turcs_torkia.ui.start.dialog;

import android.content.Intent;

import com.zenleno.ranat_turcs_torkia.R;

/**
 * Share dialog of the start screen: the positive button sends the store link through ACTION_SEND.
 */
public final class ShareDialogFragment extends StartDialogFragment {
    public ShareDialogFragment() {
        super(16, 27, 13, R.string.dialog_share_title, R.string.dialog_share_action_negative,
                R.string.dialog_share_action_positive, R.array.dialog_share_list);
    }

    @Override
    final void onPositive() {
        String link = "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The link fills the format argument of dialog_share_text, so the message sent is that
        // string with the link inside it.
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.dialog_share_text, link));
        // The chooser carries the dialog's title and makes the user pick a target each time.
        startActivity(Intent.createChooser(send, getString(R.string.dialog_share_title)));
    }
}
