package appset;

import tasks.PendingResult;

/** Stand-in for Play services' AppSet ID client: fetch() answers the result it holds; fallback is the client asked next. */
public class AppSetClient {

    public final AppSetClient fallback;
    private final PendingResult result;

    public AppSetClient(AppSetClient fallback, PendingResult result) {
        this.fallback = fallback;
        this.result = result;
    }

    public PendingResult fetch() {
        // Returns the same result on every call and never asks Play services.
        return result;
    }
}
