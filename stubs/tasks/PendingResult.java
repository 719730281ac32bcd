package tasks;

/** Stand-in for Play services' Task: isSuccessful() and getException(). */
public interface PendingResult {

    boolean isSuccessful();

    Exception getException();
}
