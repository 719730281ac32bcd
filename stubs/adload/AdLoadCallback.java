package adload;

/** Stand-in for Mobile Ads' AdLoadCallback (only the failure is ever reported here). */
public interface AdLoadCallback {

    /**
     * Mobile Ads passes a LoadAdError here, not a String.
     */
    void onAdFailedToLoad(String error);
}
