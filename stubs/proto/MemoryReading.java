package proto;

import com.google.protobuf.q_2;

/** Stand-in for Firebase Performance's AndroidMemoryReading message: client time (us) and used heap (KB). */
public class MemoryReading {

    public long timestampUs;
    public int usedMemoryKb;

    public static q_2 newBuilder() {
        return new q_2(new MemoryReading());
    }

    public static void setTimestamp(MemoryReading reading, long timestampUs) {
        reading.timestampUs = timestampUs;
    }

    public static void setUsedMemoryKb(MemoryReading reading, int usedMemoryKb) {
        reading.usedMemoryKb = usedMemoryKb;
    }
}
