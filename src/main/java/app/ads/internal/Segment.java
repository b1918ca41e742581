/*
 * Covers a 65536-position span starting at start, with an optional backing buffer and a link to
 * the next segment.
 */
package app.ads.internal;

import java.util.Objects;

public final class Segment {
    public ByteArrayHolder buffer;
    public final long end;
    public boolean isActive;
    public Segment next;
    public final long start;

    public Segment(long start) {
        this.start = start;
        this.end = start + 65536;
    }

    /**
     * Maps an absolute position to a buffer index; for example, start+100 gives 100. The buffer
     * must already be set.
     */
    public final int offsetFrom(long position) {
        Objects.requireNonNull(this.buffer);
        return (int) (position - this.start);
    }
}
