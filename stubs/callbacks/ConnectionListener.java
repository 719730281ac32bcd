package callbacks;

/** Stands for Play services' GoogleApiClient.ConnectionCallbacks. */
public interface ConnectionListener {

    /**
     * Takes no Bundle hint, unlike Play services' onConnected(Bundle).
     */
    void onConnected();

    void onSuspended(int cause);
}
