package resolve;

import font.FontFileEntry;

import typeface.FontStyleResolver;

/** Stand-in for TypefaceCompatBaseImpl's style extractor of font file entries (tag and owner unused). */
public class TaggedResolver implements FontStyleResolver {

    public TaggedResolver(int tag, Object owner) {
    }

    @Override
    public int weight(Object font) {
        return ((FontFileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileEntry) font).italic;
    }
}
