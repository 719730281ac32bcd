package content;

/** Stands for androidx.core.content.ContextCompat's lock (private there); PlayerEventListener reads it and uses nothing. */
public final class ContextHelper {

    public static final Object lock = new Object();

    private ContextHelper() {
    }
}
