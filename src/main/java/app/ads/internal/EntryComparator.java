/*
 * Orders CacheKey2 entries by size, then by offset: equal sizes with offsets 10 and 3 give 7, so
 * the first entry sorts after.
 */
package app.ads.internal;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        CacheKey2 cacheEntry = (CacheKey2) first;
        CacheKey2 other = (CacheKey2) second;
        int compare = cacheEntry.size - other.size;
        if (compare == 0) {
            compare = (int) (cacheEntry.offset - other.offset);
        }
        return compare;
    }
}
