package app.ads.internal;

/**
 * Hash-table sizing and hash spreading helpers of the immutable collections.
 */
public final class HashUtil {
    /** Largest power-of-two table size. */
    public static final int MAX_TABLE_SIZE = 1 << 30;
    /** Tables are kept at most this full. */
    public static final double DESIRED_LOAD_FACTOR = 0.7;
    /** Largest element count a table below MAX_TABLE_SIZE holds at the desired load. */
    public static final int CUTOFF = (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR);

    private HashUtil() {
    }

    /**
     * Spreads the bits of a hash code so that keys differing only in high bits land in different slots.
     */
    public static int smear(int hashCode) {
        // Multiplying, rotating, then multiplying again moves high-bit differences into the low
        // bits that pick a slot.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    /**
     * Power-of-two table size that holds the given number of elements at the desired load factor.
     */
    public static int tableSizeFor(int size) {
        // At least 2, so size - 1 stays positive for highestOneBit.
        size = Math.max(size, 2);
        if (size < CUTOFF) {
            // Smallest power of two at or above size; e.g. size 6 starts at 8, but 8 * 0.7 = 5.6 <
            // 6, so it doubles to 16.
            int tableSize = Integer.highestOneBit(size - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < size) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // Between CUTOFF and MAX_TABLE_SIZE the largest table is used, even though it is fuller
        // than 0.7.
        if (size >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }

    /**
     * New array length when an array of oldLength must hold at least minCapacity: grows by half, more if needed.
     */
    public static int growLength(int oldLength, int minCapacity) {
        // A negative minimum means the required count overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Grows by half plus one; e.g. 10 becomes 16.
        int newLength = oldLength + (oldLength >> 1) + 1;
        if (newLength < minCapacity) {
            // A larger need jumps to the next power of two; e.g. minCapacity 40 gives 64.
            newLength = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A shift past the int range is capped at MAX_VALUE.
        if (newLength < 0) {
            newLength = Integer.MAX_VALUE;
        }
        return newLength;
    }
}
