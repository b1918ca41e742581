package app.ads.internal;

import java.io.IOException;

/** Reads the fields of a message from a coded input one tag at a time (protobuf's CodedInputStreamReader); tag holds the tag read last. */
public abstract class OutputWriter {
    public int tag;

    /** Reads the next tag and returns its field number, or Integer.MAX_VALUE at the end. */
    public abstract int nextFieldNumber() throws IOException;

    public abstract long readVarint64() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract ByteString readBytes() throws IOException;
}
