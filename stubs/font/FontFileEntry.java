package font;

/** Stand-in for FontResourcesParserCompat.FontFileResourceEntry: one font resource with its weight and slant. */
public class FontFileEntry {

    /**
     * Real entry also carries a ttc index and variation settings.
     */
    public final int resourceId;
    public final String fileName;
    public final int weight;
    public final boolean italic;

    public FontFileEntry(int resourceId, String fileName, int weight, boolean italic) {
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
    }
}
