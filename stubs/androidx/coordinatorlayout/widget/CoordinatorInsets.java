package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

/** Calls CoordinatorLayout's package-private setWindowInsets (stores mLastInsets and mDrawStatusBarBackground). */
public final class CoordinatorInsets {

    private CoordinatorInsets() {
    }

    public static void set(CoordinatorLayout layout, WindowInsetsCompat insets) {
        layout.setWindowInsets(insets);
    }
}
