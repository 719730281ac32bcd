/*
 * Builds the per-view-model DI component from the application component alone. Hilt calls the two
 * setters, which return the builder so the chain goes on, and then build(), which gives each new
 * ViewModelComponent the AppComponent passed in at construction.
 */
package scopes;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import di.AppComponent;
import di.RetainedComponent;
import di.ViewModelComponent;

/** Builder of the view-model component, one per view model; none of the view models takes a SavedStateHandle. */
public final class ViewModelScopeBuilder implements ViewModelComponentBuilder {
    private final AppComponent appComponent;

    public ViewModelScopeBuilder(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Each call returns a new component that wraps the one shared AppComponent.
        return new ViewModelComponent(appComponent);
    }
}
