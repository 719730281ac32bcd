package bytes;

import androidx.media3.common.util.ParsableByteArray;

/** Stands for media3's ParsableByteArray (final there): data is its array, the reads forward to it. */
public class ByteReader {

    public final byte[] data;
    private final ParsableByteArray array;

    public ByteReader(int limit) {
        array = new ParsableByteArray(limit);
        data = array.getData();
    }

    public void setPosition(int position) {
        array.setPosition(position);
    }

    public int readUnsignedInt24() {
        return array.readUnsignedInt24();
    }

    public void skipBytes(int count) {
        array.skipBytes(count);
    }

    public int readSynchSafeInt() {
        return array.readSynchSafeInt();
    }
}
