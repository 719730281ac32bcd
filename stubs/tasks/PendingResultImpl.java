package tasks;

/** Stand-in for Play services' TaskImpl: a finished task that succeeded, failed with an exception or was canceled. */
public class PendingResultImpl implements PendingResult {

    public final Exception exception;
    public final boolean canceled;

    public PendingResultImpl(Exception exception, boolean canceled) {
        this.exception = exception;
        this.canceled = canceled;
    }

    @Override
    public boolean isSuccessful() {
        // Always treated as complete; a real Task is successful only once it has also completed.
        return !canceled && exception == null;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
