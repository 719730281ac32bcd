package parse;

import java.io.IOException;

/** Stand-in for media3's DataSourceException: a failed read of the source. */
public class SourceReadException extends IOException {

    public SourceReadException(Throwable cause) {
        super(cause);
    }
}
