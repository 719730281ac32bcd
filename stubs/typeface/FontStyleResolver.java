package typeface;

/** Stand-in for TypefaceCompatBaseImpl.StyleExtractor: a candidate font's weight and slant. */
public interface FontStyleResolver {

    int weight(Object font);

    boolean isItalic(Object font);
}
