package app.ads.internal;

import java.io.IOException;

/** Reads the fields of a message from a coded input one tag at a time (protobuf's CodedInputStreamReader); tag holds the tag read last. */
public class OutputWriter {
    public int tag;
    public final InputReader input;

    /** A reader over the input; the input keeps it for later parses. */
    public OutputWriter(InputReader input) {
        this.input = input;
        // Registers this reader on the input, replacing any reader the input held before.
        input.shared = this;
    }

    /** Reads the next tag and returns its field number, or Integer.MAX_VALUE at the end. */
    public int nextFieldNumber() throws IOException {
        tag = input.readTag();
        // Tag 0 marks the end of input. The low 3 bits hold the wire type, so tag 26 (field 3,
        // wire type 2) gives 3.
        return tag == 0 ? Integer.MAX_VALUE : tag >>> 3;
    }

    public long readVarint64() throws IOException {
        return input.readRawVarint64();
    }

    public long readFixed64() throws IOException {
        return input.readRawLittleEndian64();
    }

    public int readFixed32() throws IOException {
        return input.readRawLittleEndian32();
    }

    public ByteString readBytes() throws IOException {
        return input.readBytes();
    }
}
