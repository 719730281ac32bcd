package components;

/** Adapter: dagger.hilt.internal.GeneratedComponentManager (hilt 2.48), as StartFragment names it. */
public interface StartActions extends ComponentProvider {
}
