package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.delegate.TaggedDelegate;

/** Stands for datastore's shaded CodedOutputStream (c = its writer): each write forwards to a real CodedOutputStream. */
public class q_2 {

    public TaggedDelegate c;
    private final CodedOutputStream out;

    public q_2(OutputStream stream) {
        out = CodedOutputStream.newInstance(stream);
    }

    public void U(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    public void M(int fieldNumber, long value) throws IOException {
        out.writeFixed64(fieldNumber, value);
    }

    public void K(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
    }

    public void O(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void V(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    public void X(int fieldNumber, long value) throws IOException {
        out.writeUInt64(fieldNumber, value);
    }

    public void G(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void I(int fieldNumber, j_2 value) throws IOException {
        out.writeByteArray(fieldNumber, value.bytes);
    }

    /** writeMessage: the schema writes the body once into a buffer, which is then written with its length. */
    public void Q(int fieldNumber, b_2 message, k1_2 schema) throws IOException {
        // CodedOutputStream instead writes the tag and the message's computed size, then the body
        // straight through; the bytes match.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        q_2 inner = new q_2(body);
        schema.i(message, new TaggedDelegate(inner));
        inner.flush();
        out.writeByteArray(fieldNumber, body.toByteArray());
    }

    public void flush() throws IOException {
        out.flush();
    }
}
