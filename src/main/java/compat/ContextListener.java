/*
 * Injects the Hilt activity once its context becomes available, calling the activity component's
 * injectMainActivity.
 */
package compat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.action.HiltActivityBase;

import com.zenleno.ranat_turcs_torkia.ui.MainActivity;

import di.ActivityComponent;

/**
 * Hilt's context-available listener for the activity: injects it once, when its context is ready. The kind is the
 * lambda's number; 1 is the only one used.
 */
public final class ContextListener implements OnContextAvailableListener {
    private final HiltActivityBase activity;

    public ContextListener(HiltActivityBase activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so any later callback for the same activity skips
            // injection. The activity must be a MainActivity, or the cast fails.
            activity.injected = true;
            ((ActivityComponent) activity.component()).injectMainActivity((MainActivity) activity);
        }
    }
}
