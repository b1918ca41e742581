/*
 * Declares abstract message and builder operations and one concrete routine, mergeField.
 * mergeField reads the field at the reader's current tag and passes its value to the matching set
 * method. The low three bits of the tag decide how the value is read. Group fields recurse into
 * mergeField with a new builder until the matching end tag appears.
 */
package app.ads.internal;

public abstract class WireFieldMerger<T, B> {

    public abstract T buildPartial(Object message);

    public abstract B getBuilder(Object message);

    public abstract int getLength(T t);

    public abstract int getSerializedSize(T t);

    public abstract boolean isTagValid(OutputWriter c);

    public abstract void makeImmutable(Object message);

    public abstract void setBuilder(Object message, B builder);

    public abstract void mergeMessage(T t, WriterAdapter writer);

    public abstract T mergeValues(T t, T t2);

    public abstract B newBuilder();

    public abstract T build(B builder);

    public abstract void setValue(Object message, T t);

    public abstract void setBytesField(B builder, int tag, ByteString value);

    public abstract void setInt32Field(B builder, int tag, int value);

    public abstract void setInt64Field(B builder, int tag, long value);

    public abstract void setFixed64Field(B builder, int tag, long value);

    public abstract void setRepeatedField(B builder, int tag, T value);

    public final boolean mergeField(B b, OutputWriter c) {
        try {
            int tag = c.tag;
            int fieldNumber = tag >>> 3;
            // Tag 26 splits into field number 3 and wire type 2, so its value is read as bytes.
            int wireType = tag & 7;
            if (wireType == 0) {
                setInt64Field(b, fieldNumber, c.readVarint64());
                return true;
            } else if (wireType == 1) {
                setFixed64Field(b, fieldNumber, c.readFixed64());
                return true;
            } else if (wireType == 2) {
                setBytesField(b, fieldNumber, c.readBytes());
                return true;
            } else if (wireType != 3) {
                if (wireType == 4) {
                    // An end-group tag returns false so that the enclosing group loop stops.
                    return false;
                }
                if (wireType == 5) {
                    setInt32Field(b, fieldNumber, c.readFixed32());
                    return true;
                }
                int unused = InvalidProtocolException.INVALID_WIRE_TYPE;
                // Wire types 6 and 7 are rejected here.
                throw new InvalidWireTypeException();
            } else {
                // group: merge nested fields until the matching end-group tag
                B group = newBuilder();
                // For field 3 the closing tag is 28; any other tag after the loop means the group
                // is malformed.
                int endTag = 4 | fieldNumber << 3;
                // Stops when nextFieldNumber returns Integer.MAX_VALUE or a nested merge returns
                // false at an end tag.
                while (c.nextFieldNumber() != Integer.MAX_VALUE && mergeField(group, c)) {
                }
                if (endTag != c.tag) {
                    throw InvalidProtocolException.invalidEndTag();
                }
                build(group);
                setRepeatedField(b, fieldNumber, (T) group);
                return true;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked exceptions, without
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * E is inferred as an unchecked type at the call site, so the compiler accepts the throw.
     * Because of erasure, the cast does nothing at runtime.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
