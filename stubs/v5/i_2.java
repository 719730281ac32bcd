package v5;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Mobile Ads SDK's banner view (BaseAdView): a plain view showing the word "Ad"; nothing is loaded.
 * a = destroy (leaves its container), c = pause, d = resume (nothing runs, so both only keep the state).
 */
public class i_2 extends TextView {

    public boolean paused;

    public i_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    public final void a() {
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }

    public final void c() {
        paused = true;
    }

    public final void d() {
        paused = false;
    }
}
