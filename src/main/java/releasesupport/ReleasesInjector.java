package releasesupport;

/** Hilt's injector for ReleasesFragment (no injected fields); the fragment component implements it. */
public interface ReleasesInjector {
}
