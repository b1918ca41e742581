/*
 * Growable list of primitive longs that starts with room for 32 and doubles when full, so the 33rd
 * add grows it to 64.
 */
package app.ads.internal;

import app.text.StringUtils;

import java.util.Arrays;

public final class LongArrayList {
    public int size;
    public long[] values = new long[32];

    public final void add(long value) {
        int i = this.size;
        long[] jArr = this.values;
        if (i == jArr.length) {
            this.values = Arrays.copyOf(jArr, i * 2);
        }
        long[] jArr2 = this.values;
        int i2 = this.size;
        this.size = i2 + 1;
        jArr2[i2] = value;
    }

    /**
     * Checks the index against size, not capacity, so unused slots are never read.
     */
    public final long get(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(StringUtils.buildWithCapMixed(46, "Invalid index ", i, ", size is ", this.size));
        }
        return this.values[i];
    }
}
