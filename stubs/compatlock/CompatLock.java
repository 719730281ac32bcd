package compatlock;

/** Adapter: ContextCompat's private lock object (sLock); the app only reads it. */
public final class CompatLock {
  public static final Object LOCK = new Object();

  private CompatLock() {
  }
}
