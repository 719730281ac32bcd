package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Adapter: dagger.hilt.android.internal.managers.ActivityComponentManager (hilt-android 2.48). */
public class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    /** generatedComponent. */
    public final Object a() {
        return generatedComponent();
    }
}
