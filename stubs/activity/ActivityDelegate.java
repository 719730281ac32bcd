package activity;

import android.view.Window;

import menu.MenuModel;

/** Stand-in for AppCompatDelegateImpl's menu part: the window callback, and closing the action-bar menu once. */
public class ActivityDelegate {

    private final Window.Callback windowCallback;
    private boolean closingActionMenu;

    public ActivityDelegate(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }

    public Window.Callback getWindowCallback() {
        return windowCallback;
    }

    public void handleMenuClosed(MenuModel menu) {
        // The callback may close the menu again; the flag keeps that from recursing.
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        // Unlike AppCompatDelegateImpl, this dismisses no popups and still calls back after the
        // activity is destroyed.
        if (windowCallback != null) {
            windowCallback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}
