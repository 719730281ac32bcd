package tasks;

/** Stand-in for Play services' Continuation: then(task) gives the next result. */
public interface ResultContinuation {

    Object then(PendingResult result);
}
