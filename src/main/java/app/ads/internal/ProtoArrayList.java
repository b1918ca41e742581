/*
 * A growable object list built on an array and a separate size, in the protobuf list style: reads
 * check the index against size, and every mutator first calls ensureMutable and then bumps
 * modCount. EMPTY_LIST is made immutable in the static block and shared.
 */
package app.ads.internal;

import java.util.Arrays;

/** Array-backed protobuf list of objects (protobuf's ProtobufArrayList); EMPTY_LIST is shared and immutable. */
public final class ProtoArrayList<E> extends MutableListBase<E> {
    public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(new Object[0], 0);

    static {
        EMPTY_LIST.makeImmutable();
    }

    public Object[] values;
    public int size;

    public ProtoArrayList() {
        // Starts with room for 10 elements.
        this(new Object[10], 0);
    }

    public ProtoArrayList(Object[] values, int size) {
        this.values = values;
        this.size = size;
    }

    /**
     * The capacity must hold at least the current elements; the copy gets its own array but shares
     * the element objects.
     */
    @Override
    public ProtoArrayList<E> copyFrom(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new ProtoArrayList<>(Arrays.copyOf(values, capacity), size);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        checkIndex(index);
        return (E) values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(E element) {
        ensureMutable();
        if (size == values.length) {
            // Grows by half plus one: 10 becomes 16, and a zero-length array becomes 1, so growth
            // never stalls at zero.
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        values[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        // An index equal to size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 3 / 2 + 1);
        }
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = element;
        size++;
        modCount++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int index, E element) {
        ensureMutable();
        checkIndex(index);
        Object previous = values[index];
        values[index] = element;
        modCount++;
        return (E) previous;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object removed = values[index];
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        // Clears the freed last slot, so the list keeps no reference to the removed element.
        values[--size] = null;
        modCount++;
        return (E) removed;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
