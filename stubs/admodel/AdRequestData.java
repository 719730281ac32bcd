package admodel;

/** Stand-in for Mobile Ads' AdRequest: request is the request data it carries. */
public class AdRequestData {

    public final Object request;

    public AdRequestData(Object request) {
        this.request = request;
    }
}
