package resources;

/** Adapter: ContextCompat's private lock object (sLock); the app only reads it. */
public final class ResourceLocks {
  public static final Object SHARED = new Object();

  private ResourceLocks() {
  }
}
