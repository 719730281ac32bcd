package f0;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/** Stands for the splash screen's implementation on Android 12 and later: a() = SplashScreen.installSplashScreen. */
public class c_2 {

    public final Activity activity;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    public final void a() {
        // Returned SplashScreen is discarded here.
        SplashScreen.installSplashScreen(activity);
    }
}
