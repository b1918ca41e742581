/*
 * A growable list of primitive doubles that boxes values only at the List boundary. Elements live
 * in values[0..size), and every mutator calls ensureMutable before touching them, so the shared
 * EMPTY instance, marked immutable in the static block, rejects changes. Single adds grow the
 * array to (size * 3) / 2 + 1, and equals and hashCode compare raw bit patterns.
 */
package app.ads.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

import app.text.StringUtils;

public final class DoubleArrayList extends MutableListBase<Double> implements RandomAccess, MutableIndexedList<Double>, AdMarker {
    /**
     * Number of elements in use; slots of values at or beyond size are spare capacity.
     */
    public int size;
    public double[] values;

    public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0);

    public DoubleArrayList() {
        values = new double[10];
        size = 0;
    }

    /**
     * Stores the given array itself, not a copy, and counts its first size slots as elements; size
     * must not exceed values.length.
     */
    public DoubleArrayList(double[] values, int size) {
        this.values = values;
        this.size = size;
    }

    static {
        EMPTY.isMutable = false;
    }

    @Override
    public final void add(int index, Double element) {
        double value = element;

        ensureMutable();

        // index may equal size, which appends; checkIndex is stricter for get, set and remove.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // With spare room the tail shifts right by one in place; otherwise a larger array is
        // filled around a one-slot gap at index, so for example size 10 grows to 16.
        if (size < values.length) {
            System.arraycopy(values, index, values, index + 1, size - index);
        } else {
            double[] newArray = new double[((size * 3) / 2) + 1];

            System.arraycopy(values, 0, newArray, 0, index);
            System.arraycopy(values, index, newArray, index + 1, size - index);

            values = newArray;
        }

        values[index] = value;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection<? extends Double> collection) {
        ensureMutable();
        Charset charset = Hashes.CHARSET;
        Objects.requireNonNull(collection);
        // Other collection types fall back to the element-by-element addAll of MutableListBase.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleRestrictedCollection = (DoubleArrayList) collection;
        int length = doubleRestrictedCollection.size;
        // Adding an empty DoubleArrayList changes nothing and reports false.
        if (length == 0) {
            return false;
        }
        int length2 = size;
        // Rejects a combined size that would overflow int before any copying.
        if (Integer.MAX_VALUE - length2 < length) {
            throw new OutOfMemoryError();
        }
        int newSize = length2 + length;
        double[] copyOf = values;
        // Grows to exactly the new size with no spare capacity, unlike the 3/2 growth of single
        // adds.
        if (newSize > copyOf.length) {
            copyOf = Arrays.copyOf(copyOf, newSize);
        }
        System.arraycopy(doubleRestrictedCollection.values, 0, copyOf, size, doubleRestrictedCollection.size);
        values = copyOf;
        size = newSize;
        modCount++;
        return true;
    }

    /**
     * Valid indices are 0 to size - 1; an index equal to size is rejected.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final boolean add(Double element) {
        addDouble(element.doubleValue());
        return true;
    }

    public final void addDouble(double value) {
        ensureMutable();

        // A full array is replaced by one of (size * 3) / 2 + 1 slots, so 4 becomes 7.
        if (size == values.length) {
            double[] newArray = new double[((size * 3) / 2) + 1];
            System.arraycopy(values, 0, newArray, 0, size);
            values = newArray;
        }

        values[size++] = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            return super.equals(o);
        }
        DoubleArrayList that = (DoubleArrayList) o;
        if (size != that.size) {
            return false;
        }
        double[] thatValues = that.values;
        for (int i = 0; i < size; i++) {
            // Bit comparison makes NaN equal NaN and 0.0 differ from -0.0, matching hashCode.
            if (!(Double.doubleToLongBits(values[i]) == Double.doubleToLongBits(thatValues[i]))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Double get(int index) {
        checkIndex(index);
        return Double.valueOf(values[index]);
    }

    @Override
    public final MutableIndexedList copyFrom(int i) {
        // i is the new capacity and must be at least size; the result has a separate array and the
        // same size.
        if (i < size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(values, i), size);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Each element's bit pattern is hashed, so lists equal under the bitwise comparison
            // get equal hashes.
            result = (31 * result) + Hashes.hashLong(Double.doubleToLongBits(values[i]));
        }
        return result;
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Double)) {
            return -1;
        }

        double value = ((Double) o).doubleValue();

        for (int i = 0; i < size; i++) {
            // Unlike equals this uses ==, so NaN is never found and 0.0 matches -0.0.
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Double remove(int index) {
        ensureMutable();
        checkIndex(index);

        double[] values = this.values;
        double value = values[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, (size - index) - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int i, int i2) {
        int i3;

        ensureMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] dArr = values;
        // Moves the tail from i2 down to i and shrinks size by i2 - i; size 5 with i = 1 and i2 =
        // 3 leaves size 3.
        System.arraycopy(dArr, i2, dArr, i, this.size - i2);
        i3 = this.size;
        this.size = (i3 - i2) + i;
        this.modCount++;
    }

    @Override
    public final Double set(int index, Double element) {
        double value = element;
        ensureMutable();
        // set replaces in place and leaves modCount unchanged.
        checkIndex(index);

        double[] values = this.values;
        double oldValue = values[index];

        values[index] = value;

        return oldValue;
    }

    @Override
    public final int size() {
        return size;
    }

    public final String outOfBoundsMessage(int index) {
        // 35 is passed to buildWithCapMixed together with the parts of the message.
        return StringUtils.buildWithCapMixed(35, "Index:", index, ", Size:", size);
    }
}
