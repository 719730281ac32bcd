package font;

/** Stand-in for FontResourcesParserCompat.FontFamilyFilesResourceEntry: the font files of a family. */
public class FontFamilyEntry {

    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry[] entries) {
        this.entries = entries;
    }
}
