package handler;

import provider.FontResult;

import typeface.FontStyleResolver;

/** Stand-in for TypefaceCompatBaseImpl's style extractor of provided fonts (tag and target unused). */
public class TaggedHandler implements FontStyleResolver {

    public TaggedHandler(int tag, Object target) {
    }

    @Override
    public int weight(Object font) {
        return ((FontResult) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontResult) font).italic;
    }
}
