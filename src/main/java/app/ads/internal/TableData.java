package app.ads.internal;

/** A seek table: sample times in timescale units (offsets) and the byte position of each (sizes), in time order. */
public final class TableData {
    /**
     * Indexed together, so both arrays must have the same length.
     */
    public final long[] offsets;
    public final long[] sizes;

    public TableData(long[] offsets, long[] sizes) {
        this.offsets = offsets;
        this.sizes = sizes;
    }
}
