package app.ads.internal;

import java.util.Collection;

/** Base of the protocol buffer messages (protobuf-lite's AbstractMessageLite); a message names its default instance through create(). */
public abstract class MessageLite<M extends MessageLite<M, B>, B> implements ObjectFactory {

    /** The message in wire format. */
    public abstract byte[] toByteArray();
    /** Serialized size once computed, -1 before. */
    public int memoizedSize = -1;

    /**
     * Stays -1 until a size is stored through setMemoizedSize.
     */
    public int getMemoizedSize() {
        return memoizedSize;
    }

    public void setMemoizedSize(int size) {
        memoizedSize = size;
    }


    /** Adds every value to list; a null value fails with its index, and nothing after it is added. */
    public static <T> void addAll(Iterable<T> values, Collection<? super T> list) {
        // A null iterable fails before anything is added.
        if (values == null) {
            throw new NullPointerException();
        }
        int index = 0;
        for (T value : values) {
            // Values before the null one stay in list, so a failure leaves list partly filled.
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            // Counts only added values, so the index in the message is the null's position in
            // values.
            index++;
        }
    }
}
