/*
 * Turns a seek request into a value returned by read. seekTo moves the requested position onto an
 * entry of index.offsets, using SearchUtil.binarySearch, and the next read returns that offset
 * once, encoded.
 */
package app.ads.internal;

import app.ads.internal.Preconditions;

public final class ChunkSeeker implements Seekable {

    public final StreamMetadata source;
    public final TableData index;
    public long pendingOffset;
    public long seekTarget;

    public ChunkSeeker(StreamMetadata source, TableData index) {
        this.source = source;
        this.index = index;
        this.pendingOffset = -1L;
        this.seekTarget = -1L;
    }

    @Override
    public final long read(InputSource inputSource) {
        long target = this.seekTarget;
        if (target < 0) {
            return -1L;
        }
        // A target of 0 or more comes back below -1, so it cannot be mistaken for -1, which means
        // no seek is pending. For example, target 1000 returns -1002. The target is then cleared,
        // so later reads return -1 until seekTo runs again.
        long result = -(target + 2);
        this.seekTarget = -1L;
        return result;
    }

    @Override
    public final void seekTo(long position) {
        long[] positions = index.offsets;
        this.seekTarget = positions[SearchUtil.binarySearch(positions, position, true, true)];
    }

    @Override
    public final Reader getReader() {
        // pendingOffset must have been changed from its initial -1 before a reader is built.
        Preconditions.checkState(this.pendingOffset != -1);
        return new SeekMap(source.toSampleIndex(), this.pendingOffset);
    }




}
