/*
 * Holds direct references to the player layout's views, so callers reach the controls without
 * lookups. The constructor only stores what it is given, so the caller must pass the matching
 * views. getRoot returns the outer layout.
 */
package playerbinding;

import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/** Views of the player layout (included in activity_main as player). */
public final class PlayerBinding {
    /**
     * Kept private and read only through getRoot, unlike the other views.
     */
    private final LinearLayout rootView;
    public final TextView ibFastForward;
    public final TextView ibFastRewind;
    public final TextView ibPlay;
    public final TextView ibRepeat;
    public final TextView ibSpeed;
    public final TextView ibStop;
    public final LinearLayout player;
    public final SeekBar sbPlayerTimer;
    public final TextView tvPlayerAlert;
    public final TextView tvPlayerDuration;
    public final TextView tvPlayerPosition;

    /**
     * Arguments follow the field order. Swapping two views of the same type would not be caught by
     * the compiler.
     */
    public PlayerBinding(LinearLayout rootView, TextView ibFastForward, TextView ibFastRewind, TextView ibPlay,
            TextView ibRepeat, TextView ibSpeed, TextView ibStop, LinearLayout player, SeekBar sbPlayerTimer,
            TextView tvPlayerAlert, TextView tvPlayerDuration, TextView tvPlayerPosition) {
        this.rootView = rootView;
        this.ibFastForward = ibFastForward;
        this.ibFastRewind = ibFastRewind;
        this.ibPlay = ibPlay;
        this.ibRepeat = ibRepeat;
        this.ibSpeed = ibSpeed;
        this.ibStop = ibStop;
        this.player = player;
        this.sbPlayerTimer = sbPlayerTimer;
        this.tvPlayerAlert = tvPlayerAlert;
        this.tvPlayerDuration = tvPlayerDuration;
        this.tvPlayerPosition = tvPlayerPosition;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
