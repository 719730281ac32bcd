package view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stands for ViewCompat.getFitsSystemWindows. */
public final class ViewFitsCompat {

    private ViewFitsCompat() {
    }

    public static boolean getFitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
