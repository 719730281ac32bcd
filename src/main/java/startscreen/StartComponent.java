package startscreen;

/** Hilt's injector for StartFragment (no injected fields); the fragment component implements it. */
public interface StartComponent {
}
