package contentserver;

import com.android.volley.toolbox.HurlStack;

/**
 * Stand-in setting for the content server: when the system property content.host is set (for example
 * http://127.0.0.1:8123, as ContentServer does), URLs under https://content.example are sent there instead.
 * Without the property every URL is left as it is. Give it to the Volley queue: new HurlStack(new ContentHost()).
 */
public final class ContentHost implements HurlStack.UrlRewriter {

    public static final String PROPERTY = "content.host";
    public static final String ORIGIN = "https://content.example";

    @Override
    public String rewriteUrl(String url) {
        String host = System.getProperty(PROPERTY);
        if (host == null || !url.startsWith(ORIGIN + "/")) {
            return url;
        }
        return host + url.substring(ORIGIN.length());
    }
}
