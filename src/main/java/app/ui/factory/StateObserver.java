/*
 * Plays a short sound for each non-null event, keeping at most one MediaPlayer alive on the
 * activity.
 */
package app.ui.factory;

import android.media.MediaPlayer;

import app.event.UiEvent;

import com.zenleno.ranat_turcs_torkia.R;
import com.zenleno.ranat_turcs_torkia.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.LambdaBase;

/**
 * MainActivity's observer of MainVM.selectionEvent (kind 4): each event plays its short sound (BACK its own, any
 * other the click) through the activity's mediaPlayer, which replaces the one before. Null (no event) plays nothing.
 */
public final class StateObserver extends LambdaBase<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    /**
     * target must be a MainActivity, because invoke casts it on every call.
     */
    public StateObserver(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object event) {
        MainActivity activity = (MainActivity) target;
        if (event != null) {
            if (activity.mediaPlayer != null) {
                // Released before the replacement is made, so repeated taps do not leave players
                // behind.
                activity.mediaPlayer.release();
            }
            // create returns null when the sound cannot be prepared.
            activity.mediaPlayer = MediaPlayer.create(activity, event == UiEvent.BACK ? R.raw.sound_back : R.raw.sound_click);
            // If create gave null, no sound plays and mediaPlayer stays null until the next event.
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer.start();
            }
        }
        return Unit.INSTANCE;
    }
}
