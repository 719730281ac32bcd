package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/** Reads ActionMenuView's package-private listeners (the copied code's W and R). */
public final class ActionMenuViewAccess {

    private ActionMenuViewAccess() {
    }

    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }
}
