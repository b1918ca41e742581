package app.ads.internal;

import java.util.Arrays;

/** Fields of a message that its schema does not know, kept by tag in arrival order (protobuf's UnknownFieldSetLite). */
public final class UnknownFieldSet {

    public int count;
    public int[] tags;
    public Object[] objects;
    public boolean isMutable;

    /**
     * The arrays are used as given; tags and objects must have the same length.
     */
    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet newInstance() {
        // Starts empty and mutable, with room for eight fields.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** Adds one field: a Long (varint, fixed64), Integer (fixed32), ByteString or UnknownFieldSet (group). */
    public void storeField(int tag, Object value) {
        // Once makeImmutable has run, the set cannot change again.
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // Grows by half the count, or by 8 while under 4: a full set of 8 grows to 12, then to
            // 18.
            int increment = count < 4 ? 8 : count >> 1;
            int newLength = count + increment;
            tags = Arrays.copyOf(tags, newLength);
            objects = Arrays.copyOf(objects, newLength);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    public void makeImmutable() {
        isMutable = false;
    }
}
