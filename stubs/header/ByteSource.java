package header;

/** Stands for Glide's DefaultImageHeaderParser.Reader (package-private there). */
public interface ByteSource {

    int readUInt16() throws EndOfDataException;

    short readUInt8() throws EndOfDataException;

    long skip(long count);

    int read(int length, byte[] buffer);
}
