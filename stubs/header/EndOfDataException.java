package header;

import java.io.IOException;

/** Stands for Glide's DefaultImageHeaderParser.Reader.EndOfFileException. */
public class EndOfDataException extends IOException {
}
