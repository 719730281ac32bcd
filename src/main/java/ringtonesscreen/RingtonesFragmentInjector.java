package ringtonesscreen;

/** Hilt's injector for RingtonesFragment (no injected fields); the fragment component implements it. */
public interface RingtonesFragmentInjector {
}
