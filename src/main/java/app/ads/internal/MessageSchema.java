package app.ads.internal;

/**
 * Per-type schema for a message type T: parsing, serialization, merging, equality and
 * immutability.
 */
public interface MessageSchema<T> {
    /**
     * Merges data read from the reader into the message.
     */
    void mergeFrom(T message, OutputWriter reader, ExtensionRegistry registry) throws java.io.IOException;

    /**
     * Writes data of given message into writer.
     */
    void writeTo(T message, WriterAdapter writer);

    /**
     * Merges the fields of source into target.
     */
    void merge(T target, T source);

    T newInstance();

    int hashCodeOf(T message);

    boolean equalsMessages(T a, T b);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    /**
     * Parses data from off up to (not including) the limit len into message; the decoders pass the
     * end position, not a length.
     */
    void parseFrom(T message, byte[] data, int off, int len, Registers context);

    int getSerializedSize(T message);
}
