package app.ads.internal;

import sdk.platform.services.media.util.Preconditions;

public final class ChunkSeeker implements Seekable {

    public final ChunkSource source;
    public final ChunkIndex index;
    public long pendingOffset;
    public long seekTarget;

    public ChunkSeeker(ChunkSource source, ChunkIndex index) {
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
        long result = -(target + 2);
        this.seekTarget = -1L;
        return result;
    }

    @Override
    public final void seekTo(long position) {
        long[] positions = index.positions;
        this.seekTarget = positions[Searches.floorIndex(positions, position, true, true)];
    }

    @Override
    public final Reader getReader() {
        Preconditions.checkState(this.pendingOffset != -1);
        return new SeekMap(source, this.pendingOffset);
    }




}
