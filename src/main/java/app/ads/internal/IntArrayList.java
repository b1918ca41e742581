/*
 * Growable list of primitive ints that also serves the boxed List API: boxed calls unwrap Integers
 * and work on the same values array, while getInt and appendInt avoid boxing. Elements live in
 * values[0, count) and slots past count are spare capacity. Each write first calls ensureMutable,
 * and a full array grows to size*3/2+1, so the default capacity of 10 becomes 16. EMPTY is a
 * shared zero-length instance marked not mutable.
 */
package app.ads.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;
import app.text.StringUtils;

public final class IntArrayList extends MutableListBase implements RandomAccess, IntList, AdMarker {
    public static final IntArrayList EMPTY;
    public int[] values;
    public int count;

    public IntArrayList() {
        this(new int[10], 0);
    }

    public IntArrayList(int[] values, int count) {
        this.values = values;
        this.count = count;
    }

    public final boolean add(Object obj) {
        // A non-Integer argument throws ClassCastException and null throws NullPointerException on
        // unboxing, both before the list changes.
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        int size = count;
        int[] array = values;
        if (size == array.length) {
            int[] grown = new int[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, size);
            values = grown;
        }
        int[] target = values;
        int index = count;
        count = index + 1;
        target[index] = intValue;
        return true;
    }

    public final void add(int i, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        // An index equal to count is allowed and appends at the end.
        if (i < 0 || i > count) {
            throw new IndexOutOfBoundsException(indexMessage(i));
        }
        int[] array = values;
        // With spare room the tail shifts right in place; when full, the tail is copied into the
        // new array one slot further on, leaving index i free. For count 10 inserting at 3, a
        // 16-slot array gets 0..2 unchanged and 3..9 moved to 4..10.
        if (count < array.length) {
            System.arraycopy(array, i, array, i + 1, count - i);
        } else {
            int[] grown = new int[((count * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(values, i, grown, i + 1, count - i);
            values = grown;
        }
        values[i] = intValue;
        count++;
        modCount++;
    }

    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        Objects.requireNonNull(collection);
        // Only another IntArrayList takes the bulk array-copy path; any other collection goes to
        // the base class's addAll.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherCount = other.count;
        // Adding an empty list changes nothing and reports false.
        if (otherCount == 0) {
            return false;
        }
        int currentCount = count;
        // Rejects a combined size past Integer.MAX_VALUE before the sum can wrap to a negative
        // count.
        if (Integer.MAX_VALUE - currentCount < otherCount) {
            throw new OutOfMemoryError();
        }
        int newCount = currentCount + otherCount;
        int[] array = values;
        // Grows to exactly the new size with no spare room, unlike the 3/2 growth used for single
        // adds.
        if (newCount > array.length) {
            values = Arrays.copyOf(array, newCount);
        }
        System.arraycopy(other.values, 0, values, count, other.count);
        count = newCount;
        modCount++;
        return true;
    }

    public final int getInt(int i) {
        checkIndex(i);
        return values[i];
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final IntList copyFrom(int i) {
        // The argument is the capacity of the copy, not an index, and must be at least count. For
        // count 3 and i 8 the copy has an 8-slot array holding the same 3 elements.
        if (i >= count) {
            return new IntArrayList(Arrays.copyOf(values, i), count);
        }
        throw new IllegalArgumentException();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Against another IntArrayList only the used slots are compared, so lists with different
        // spare capacity can still be equal; other lists use the base comparison.
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList other = (IntArrayList) obj;
        if (count != other.count) {
            return false;
        }
        int[] otherValues = other.values;
        for (int i = 0; i < count; i++) {
            if (values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int i) {
        checkIndex(i);
        return Integer.valueOf(values[i]);
    }

    public final int hashCode() {
        // Uses the List.hashCode formula, and since an Integer's hash is its value the result
        // matches a boxed list with the same contents; [1, 2] gives 1*31+1 = 32, then 32*31+2 =
        // 994.
        int hash = 1;
        for (int i = 0; i < count; i++) {
            hash = (hash * 31) + values[i];
        }
        return hash;
    }

    public final int indexOf(Object obj) {
        // Non-Integer values, such as a Long of equal value, are never found.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int size = count;
        for (int i = 0; i < size; i++) {
            if (values[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int[] array = values;
        int removed = array[i];
        int size = count;
        // Removing the last element needs no shift; otherwise the tail moves one slot left. The
        // old value past the new count stays in the array.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, (size - i) - 1);
        }
        count--;
        modCount++;
        return Integer.valueOf(removed);
    }

    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the two indices is checked here. For count 8 and range [2, 5) the
        // three elements from index 5 move to 2 and count becomes 5; a toIndex past count makes
        // System.arraycopy throw.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        int[] array = values;
        System.arraycopy(array, toIndex, array, fromIndex, count - toIndex);
        count -= toIndex - fromIndex;
        modCount++;
    }

    public final Object set(int i, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        checkIndex(i);
        int[] array = values;
        // Replaces in place and returns the old value boxed; the size does not change.
        int previous = array[i];
        array[i] = intValue;
        return Integer.valueOf(previous);
    }

    public final int size() {
        return count;
    }

    /**
     * Primitive counterpart of add(Object) with the same growth rule, avoiding the Integer
     * unboxing.
     */
    public final void appendInt(int i) {
        ensureMutable();
        int size = count;
        int[] array = values;
        if (size == array.length) {
            int[] grown = new int[((size * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, size);
            values = grown;
        }
        int[] target = values;
        int index = count;
        count = index + 1;
        target[index] = i;
    }

    public final void checkIndex(int i) {
        // Valid indices run from 0 to count-1; slots of spare capacity past count are rejected
        // even though the array holds them.
        if (i < 0 || i >= count) {
            throw new IndexOutOfBoundsException(indexMessage(i));
        }
    }

    public final String indexMessage(int i) {
        // Builds the exception text from the index and the current count.
        return StringUtils.buildWithCapMixed(35, "Index:", i, ", Size:", count);
    }

    static {
        // EMPTY holds no storage and has isMutable cleared right after construction.
        IntArrayList empty = new IntArrayList(new int[0], 0);
        EMPTY = empty;
        empty.isMutable = false;
    }
}
