/*
 * Immutable value holder whose fields are set once by the constructor; the arrays are stored as
 * given, so a caller still holding them can change their contents.
 */
package app.ads.internal;

public final class CacheEntry {
    public final int type;
    public final int key;
    public final DecoderInput metadata;
    public final int count;
    public final CacheItem[] entries;
    public final int flags;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final long[] offsets;
    public final long[] sizes;

    /**
     * The constructor takes key before type, the reverse of the field order, so swapping the first
     * two int arguments goes unnoticed by the compiler.
     */
    public CacheEntry(int key, int type, long startTime, long endTime, long duration, DecoderInput metadata, int count,
            CacheItem[] entries, int flags, long[] offsets, long[] sizes) {
        this.key = key;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.metadata = metadata;
        this.count = count;
        this.entries = entries;
        this.flags = flags;
        this.offsets = offsets;
        this.sizes = sizes;
    }
}
