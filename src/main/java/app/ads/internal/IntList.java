package app.ads.internal;

/** A protobuf list of unboxed ints (protobuf's Internal.IntList). */
public interface IntList extends MutableIndexedList {
    int getInt(int index);

    void appendInt(int value);

    /**
     * Narrows the return type so that a copy is again an IntList.
     */
    @Override
    IntList copyFrom(int capacity);
}
