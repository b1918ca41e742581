/*
 * Supports reading only. mergeFrom reads fields until the reader reports Integer.MAX_VALUE as the
 * next field number, storing each under its full tag in a fresh unknown field set. It then
 * replaces the message's unknown fields with that set. Groups are read recursively into nested
 * immutable sets. Immutability, initialization, hashing and equality are passed to the message
 * itself, and the size is found by serializing it.
 */
package app.ads.internal;

import java.io.IOException;

/**
 * The schema of a message type whose field layout the tree does not keep: merging reads every wire
 * field into the message's unknown fields, as ProtoMessage4.parsePartialFrom does. Writing,
 * merging two messages and parsing from arrays go through ProtoMessage4 instead.
 */
public final class UnknownFieldsSchema<T> implements MessageSchema<T> {
    @Override
    public void mergeFrom(T message, OutputWriter reader, ExtensionRegistry registry) throws IOException {
        ProtoMessage4<?, ?> target = (ProtoMessage4<?, ?>) message;
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        while (reader.nextFieldNumber() != Integer.MAX_VALUE) {
            readField(reader, fields);
        }
        // This assignment comes after all input is read, so a parse error leaves the previous
        // unknown fields in place.
        target.unknownFields = fields;
    }

    /** Reads the value of the tag just read; false at a group's end tag. */
    private static boolean readField(OutputWriter reader, UnknownFieldSet fields) throws IOException {
        int tag = reader.tag;
        // The low three bits of a tag are the wire type and the rest is the field number. For
        // example, tag 0x1A is field 3, wire type 2.
        switch (tag & 7) {
            case 0:
                fields.storeField(tag, reader.readVarint64());
                return true;
            case 1:
                fields.storeField(tag, reader.readFixed64());
                return true;
            case 2:
                fields.storeField(tag, reader.readBytes());
                return true;
            // The end tag must carry the same field number with wire type 4. Start tag 0x0B (field
            // 1) needs end tag 0x0C.
            case 3:
                UnknownFieldSet group = UnknownFieldSet.newInstance();
                // The loop stops at end of input or at an end-group tag. Either way, the tag left
                // in the reader is checked below.
                while (reader.nextFieldNumber() != Integer.MAX_VALUE && readField(reader, group)) {
                }
                if (reader.tag != ((tag & ~7) | 4)) {
                    throw InvalidProtocolException.invalidEndTag();
                }
                group.makeImmutable();
                fields.storeField(tag, group);
                return true;
            case 4:
                // mergeFrom ignores this false and keeps reading, so a stray end-group tag at the
                // top level is skipped.
                return false;
            case 5:
                fields.storeField(tag, reader.readFixed32());
                return true;
            default:
                throw new InvalidWireTypeException();
        }
    }

    @Override
    public void makeImmutable(T message) {
        ((ProtoMessage4<?, ?>) message).makeImmutable();
    }

    @Override
    public boolean isInitialized(T message) {
        return ((ProtoMessage4<?, ?>) message).isInitialized();
    }

    @Override
    public int hashCodeOf(T message) {
        return message.hashCode();
    }

    @Override
    public boolean equalsMessages(T a, T b) {
        return a.equals(b);
    }

    @Override
    public void writeTo(T message, WriterAdapter writer) {
        throw new UnsupportedOperationException("Messages are written by ProtoMessage4.toByteArray().");
    }

    @Override
    public void merge(T target, T source) {
        throw new UnsupportedOperationException("Messages are merged by their builders.");
    }

    @Override
    public T newInstance() {
        throw new UnsupportedOperationException("Messages are made by their default instances.");
    }

    @Override
    public void parseFrom(T message, byte[] data, int off, int len, Registers context) {
        throw new UnsupportedOperationException("Arrays are parsed by ProtoMessage4.parsePartialFrom().");
    }

    @Override
    public int getSerializedSize(T message) {
        // The whole message is serialized just to measure it.
        return ((ProtoMessage4<?, ?>) message).toByteArray().length;
    }
}
