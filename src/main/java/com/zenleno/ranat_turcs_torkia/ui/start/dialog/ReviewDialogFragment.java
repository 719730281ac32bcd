/*
 * Start-screen dialog whose positive action opens this app's store listing. It first sends a
 * market: link to whatever app handles it, and falls back to a web link when no activity does. The
 * title, labels and message reach StartDialogFragment through the constructor's resource ids.
 */
package com.zenleno.ranat_turcs_torkia.ui.start.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zenleno.ranat_turcs_torkia.R;

/**
 * Review dialog of the start screen: the positive button opens the app's store page (the web page without a
 * store app).
 */
public final class ReviewDialogFragment extends StartDialogFragment {
    public ReviewDialogFragment() {
        super(15, 29, 14, R.string.dialog_review_title, R.string.dialog_review_action_negative,
                R.string.dialog_review_action_positive, R.array.dialog_review_list);
    }

    @Override
    final void onPositive() {
        // The package name is read at run time and fills both links, so they always name the
        // installed app.
        String packageName = requireContext().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT, as for the other releases
        intent.addFlags(1208483840);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: the web listing
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
