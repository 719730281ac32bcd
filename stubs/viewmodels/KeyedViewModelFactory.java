package viewmodels;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c1_2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/** Adapter: dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (hilt-android 2.48, a final class). */
public final class KeyedViewModelFactory extends c1_2.Forwarding {
    public KeyedViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        super(new HiltViewModelFactory(keys, delegate, builder));
    }
}
