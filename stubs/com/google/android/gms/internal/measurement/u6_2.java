package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.delegate.TaggedDelegate;

/** Stand-in for the measurement SDK's CodedOutputStream (C = its writer), over protobuf-javalite's; writes throw unchecked. */
public class u6_2 {

    public TaggedDelegate C;
    /**
     * Grows as needed, so a write never runs out of space, unlike an array-backed
     * CodedOutputStream, which throws OutOfSpaceException.
     */
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

    public void p0(int fieldNumber, int wireType) {
        write(() -> out.writeTag(fieldNumber, wireType));
    }

    public void R(byte value) {
        write(() -> out.write(value));
    }

    public void o0(int value) {
        write(() -> out.writeInt32NoTag(value));
    }

    public void q0(int value) {
        write(() -> out.writeUInt32NoTag(value));
    }

    public void n0(long value) {
        write(() -> out.writeUInt64NoTag(value));
    }

    public void m0(int value) {
        write(() -> out.writeFixed32NoTag(value));
    }

    public void k0(long value) {
        write(() -> out.writeFixed64NoTag(value));
    }

    public void W(s6_2 value) {
        write(() -> out.writeByteArrayNoTag(value.bytes));
    }

    public byte[] toByteArray() {
        write(out::flush);
        return bytes.toByteArray();
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
