package admodel;

/** Stand-in for Mobile Ads' AdFormat. */
public enum AdFormat {
    /**
     * Only BANNER; Mobile Ads' AdFormat has more, such as INTERSTITIAL.
     */
    BANNER
}
