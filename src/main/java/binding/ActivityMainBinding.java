/*
 * Holds the activity_main views, set once by the constructor; the root stays private and is
 * reached only through getRoot.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import playerbinding.PlayerBinding;

/** Views of activity_main, bound by MainBindingInit. */
public final class ActivityMainBinding {
    private final RelativeLayout rootView;
    public final LinearLayout containerAds;
    public final RelativeLayout containerMain;
    /**
     * The player controls have their own binding, reached as player.ibFastForward and the like.
     */
    public final PlayerBinding player;

    public ActivityMainBinding(RelativeLayout rootView, LinearLayout containerAds, RelativeLayout containerMain,
            PlayerBinding player) {
        this.rootView = rootView;
        this.containerAds = containerAds;
        this.containerMain = containerMain;
        this.player = player;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
