package text;

/** Stand-in for a library's table of hex digits. */
public final class CharTable {

    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
