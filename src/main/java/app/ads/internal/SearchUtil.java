package app.ads.internal;

/** Searches in sorted arrays. */
public final class SearchUtil {
    private SearchUtil() {
    }

    /**
     * The index of the last element below the value (or equal to it when inclusive); -1 when there
     * is none, or 0 then when asked to stay in bounds.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // For {1, 3, 3, 5} and 3 this gives 0, or 2 when inclusive. An empty array gives -1, or 0
        // with stayInBounds, which is no valid index then.
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, found) : found;
    }

    /**
     * The index of the first element above the value (or equal to it when inclusive); the array's
     * length when there is none, or its last index then when asked to stay in bounds.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        // For {1, 3, 3, 5} and 3 this gives 3, or 1 when inclusive. An empty array gives 0, or -1
        // with stayInBounds.
        int low = 0;
        int high = array.length - 1;
        int found = array.length;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] > value || (inclusive && array[mid] == value)) {
                found = mid;
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, found) : found;
    }

    /** The value limited to the range [min, max]. */
    public static long clamp(long value, long min, long max) {
        // When min exceeds max the result is min.
        return Math.max(min, Math.min(value, max));
    }

    /** The value limited to the range [min, max]. */
    public static float clamp(float value, float min, float max) {
        // A NaN value comes back as NaN.
        return Math.max(min, Math.min(value, max));
    }
}
