package f0;

import android.app.Activity;

/** Stands for the splash screen's implementation before Android 12; installSplashScreen picks it itself. */
public final class d_2 extends c_2 {

    public d_2(Activity activity) {
        super(activity);
    }
}
