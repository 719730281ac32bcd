package layout;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Stands for CoordinatorLayout.LayoutParams' behavior: behavior(child) = its getBehavior(). */
public final class ChildLayoutParams {

    private ChildLayoutParams() {
    }

    public static CoordinatorLayout.Behavior behavior(View child) {
        return ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior();
    }
}
