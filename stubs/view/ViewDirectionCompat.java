package view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stands for ViewCompat.getLayoutDirection. */
public final class ViewDirectionCompat {

    private ViewDirectionCompat() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
