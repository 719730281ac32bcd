package compat;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.o_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c1_2;

/** Adapter: androidx.appcompat.app.AppCompatActivity (appcompat 1.6.1) under short member names. */
public abstract class CompatActivity extends AppCompatActivity implements o_2 {
    /** ComponentActivity's mDefaultFactory: the factory l() builds on. */
    public c1_2 C;

    /** addOnContextAvailableListener. */
    public final void k(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** getDefaultViewModelProviderFactory. */
    @Override
    public abstract c1_2 l();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l();
    }

    /** ComponentActivity's mNextLocalRequestCode (private there): numbers the launchers MainActivity registers. */
    public final java.util.concurrent.atomic.AtomicInteger G = new java.util.concurrent.atomic.AtomicInteger();

    /** ComponentActivity's mActivityResultRegistry: c = register. */
    public final androidx.activity.result.ResultRegistry H =
            new androidx.activity.result.ResultRegistry(getActivityResultRegistry());
}
