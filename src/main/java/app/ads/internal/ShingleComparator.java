package app.ads.internal;

import java.util.Comparator;

/** Orders SimHasher's queue of shingles so that its head is the lowest ranked: by token count, then by hash. */
public final class ShingleComparator implements Comparator<CacheKey2> {
    @Override
    public final int compare(CacheKey2 a, CacheKey2 b) {
        // Fewer tokens rank lower; Integer.compare avoids the overflow that subtracting sizes
        // could cause.
        if (a.size != b.size) {
            return Integer.compare(a.size, b.size);
        }
        // Equal sizes fall back to the hash, whose sign Long.compare keeps.
        return Long.compare(a.offset, b.offset);
    }
}
