/*
 * Immutable value of eight fields; two keys are equal only when every field matches.
 */
package app.ads.internal;

import java.util.Arrays;

import app.ads.internal.Preconditions;

public final class CacheKey {
    public final Object key;
    public final int mode;
    public final Object value;
    public final int flags;
    public final long startOffset;
    public final long endOffset;
    public final int depth;
    public final int tag;

    public CacheKey(Object key, int mode, Object value, int flags, long startOffset, long endOffset, int depth, int tag) {
        this.key = key;
        this.mode = mode;
        this.value = value;
        this.flags = flags;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.depth = depth;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        CacheKey k = (CacheKey) other;
        // The primitive fields are compared first and the two object fields last, through
        // Preconditions.equal.
        return mode == k.mode &&
                flags == k.flags &&
                startOffset == k.startOffset &&
                endOffset == k.endOffset &&
                depth == k.depth &&
                tag == k.tag &&
                Preconditions.equal(key, k.key) &&
                Preconditions.equal(value, k.value);
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the fields boxed into one array, so keys that compare equal also
        // hash alike.
        return Arrays.hashCode(new Object[]{
                key, mode, value, flags, mode,
                startOffset, endOffset, depth, tag
        });
    }
}
