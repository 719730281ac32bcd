package parse;

import java.io.IOException;

/** Stand-in for one of media3's IOException subclasses named in an extractor's throws clause. */
public class SourceOpenException extends IOException {
}
