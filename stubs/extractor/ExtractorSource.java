package extractor;

import androidx.media3.extractor.ExtractorInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

import parse.SourceReadException;

/** Stands for media3's ExtractorInput: the peek calls forward to it; a read failure other than EOF or interrupt becomes SourceReadException. */
public class ExtractorSource {

    private final ExtractorInput input;

    public ExtractorSource(ExtractorInput input) {
        this.input = input;
    }

    /**
     * Unlike media3's ExtractorInput, which lets such exceptions through unchanged, here and in
     * advancePeek any IOException other than EOF or interrupt comes out wrapped in
     * SourceReadException.
     */
    public void peekFully(byte[] target, int offset, int length) throws EOFException, InterruptedIOException, SourceReadException {
        try {
            input.peekFully(target, offset, length);
        } catch (EOFException | InterruptedIOException e) {
            throw e;
        } catch (IOException e) {
            throw new SourceReadException(e);
        }
    }

    public void advancePeek(int length) throws EOFException, InterruptedIOException, SourceReadException {
        try {
            input.advancePeekPosition(length);
        } catch (EOFException | InterruptedIOException e) {
            throw e;
        } catch (IOException e) {
            throw new SourceReadException(e);
        }
    }

    public void resetPeek() {
        input.resetPeekPosition();
    }
}
