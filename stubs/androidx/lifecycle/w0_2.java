package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

/** Adapter: androidx.lifecycle.SavedStateViewModelFactory (lifecycle 2.6.2, a final class). */
public final class w0_2 extends c1_2.Forwarding {
    /**
     * Unlike SavedStateViewModelFactory, this is no OnRequeryFactory, so onRequery is skipped.
     */
    public w0_2(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(new SavedStateViewModelFactory(application, owner, defaultArgs));
    }
}
