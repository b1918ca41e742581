/*
 * Tracks a seekable source with start and end offsets, both -1 until set.
 */
package app.ads.internal;

public final class SeekState {
    public final SeekableSource source;
    public long startOffset;
    public long endOffset;

    public SeekState(SeekableSource releasable) {
        this.source = releasable;
        this.startOffset = -1L;
        this.endOffset = -1L;
    }
}
