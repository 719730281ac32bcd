package provider;

import android.net.Uri;

/** Stand-in for FontsContractCompat.FontInfo: a provided font's uri, weight and slant. */
public class FontResult {

    /**
     * Unlike FontInfo, there is no ttcIndex or resultCode.
     */
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontResult(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
