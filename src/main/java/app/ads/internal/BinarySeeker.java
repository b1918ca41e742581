package app.ads.internal;

import java.io.IOException;

/**
 * Seeks in a stream of known duration by binary search over its timestamps: each step guesses a
 * byte position from the time, lets the timestamp seeker look for a timestamp near it, and
 * narrows the range (ExoPlayer's BinarySearchSeeker).
 */
public class BinarySeeker {
    /**
     * Forward gaps of up to 262144 bytes (256 * 1024) are read and dropped; a farther or backward
     * target asks for a seek instead.
     */
    private static final long MAX_SKIP_BYTES = 256 * 1024;

    /** The seek map the extractor gives its output: any time maps to an estimated position. */
    public final Reader seekMap;
    public final SeekTimeConverter converter;
    public final SessionOpener timestampSeeker;
    public final long durationUs;
    /**
     * The search spans times 0..ceilingTimePosition in converter units and bytes
     * floorBytePosition..ceilingBytePosition.
     */
    public final long ceilingTimePosition;
    public final long floorBytePosition;
    public final long ceilingBytePosition;
    public final long approxBytesPerFrame;
    /**
     * Once the byte range is this size or smaller, the search stops and reads on from the floor.
     */
    public final int minimumSearchRange;

    /** The search in progress: its target, range and next guess. */
    private boolean seeking;
    private long targetTimePosition;
    private long floorTime;
    private long ceilingTime;
    private long floorPosition;
    private long ceilingPosition;
    private long nextSearchPosition;

    public BinarySeeker(SeekTimeConverter converter, SessionOpener timestampSeeker, long durationUs,
            long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame,
            int minimumSearchRange) {
        this.converter = converter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
        // Seek points are interpolated over the whole stream, and a later search refines them.
        this.seekMap = new Reader() {
            @Override
            public boolean isSeekable() {
                return true;
            }

            @Override
            public long getDurationUs() {
                return BinarySeeker.this.durationUs;
            }

            @Override
            public SampleResult getSeekPoints(long timeUs) {
                // Both seek points are the same guess, interpolated over the full time and byte
                // range.
                long position = Compute.estimate(BinarySeeker.this.converter.timeUsToTargetTime(timeUs), 0,
                        BinarySeeker.this.ceilingTimePosition, BinarySeeker.this.floorBytePosition,
                        BinarySeeker.this.ceilingBytePosition, BinarySeeker.this.approxBytesPerFrame);
                SeekPoint point = new SeekPoint(timeUs, position);
                return new SampleResult(point, point);
            }
        };
    }

    /** Starts searching for the position of the time (a new time replaces the search in progress). */
    public final void startSeek(long timeUs) {
        // Compared in converter units, so two times that map to the same target count as one seek.
        long target = converter.timeUsToTargetTime(timeUs);
        // For the same target while seeking, the narrowed range is kept instead of starting over.
        if (seeking && targetTimePosition == target) {
            return;
        }
        targetTimePosition = target;
        floorTime = 0;
        ceilingTime = ceilingTimePosition;
        floorPosition = floorBytePosition;
        ceilingPosition = ceilingBytePosition;
        nextSearchPosition = Compute.estimate(target, floorTime, ceilingTime, floorPosition, ceilingPosition, approxBytesPerFrame);
        seeking = true;
    }

    public final boolean isSeeking() {
        return seeking;
    }

    /** Runs the search on the input; RESULT_SEEK asks for the input from seekPosition.position. */
    public final int handleSeek(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // Each pass either narrows the range or returns a result.
        while (true) {
            if (ceilingPosition - floorPosition <= minimumSearchRange) {
                // The range is small enough: go on reading from its start.
                finishSeek();
                return seekToPosition(input, floorPosition, seekPosition);
            }
            // Kept for the default case, which reads on from this guess.
            long searchPosition = nextSearchPosition;
            // When the guess is too far ahead or behind, this asks the caller to seek there and
            // call again.
            if (!skipInputUntilPosition(input, searchPosition)) {
                return seekToPosition(input, searchPosition, seekPosition);
            }
            // Drops earlier peeks, so the timestamp seeker peeks starting at the guess.
            input.resetPeek();
            TimeRange result = timestampSeeker.open(input, targetTimePosition);
            switch (result.kind) {
                case -1: // the guess was past the target: start = its timestamp, end = its position
                    ceilingTime = result.start;
                    ceilingPosition = result.end;
                    nextSearchPosition = Compute.estimate(targetTimePosition, floorTime, ceilingTime, floorPosition, ceilingPosition, approxBytesPerFrame);
                    break;
                case -2: // the guess was before the target
                    floorTime = result.start;
                    floorPosition = result.end;
                    nextSearchPosition = Compute.estimate(targetTimePosition, floorTime, ceilingTime, floorPosition, ceilingPosition, approxBytesPerFrame);
                    break;
                case 0: // found: end = its position
                    // Skips to the found position if it is near, so the caller can go on without a
                    // seek.
                    skipInputUntilPosition(input, result.end);
                    finishSeek();
                    return seekToPosition(input, result.end, seekPosition);
                default: // no timestamp near the guess: read on from there
                    finishSeek();
                    return seekToPosition(input, searchPosition, seekPosition);
            }
        }
    }

    private void finishSeek() {
        // Ends the search; after this, startSeek must run again before another search.
        seeking = false;
        timestampSeeker.close();
    }

    private static boolean skipInputUntilPosition(ExtractorInput input, long position) throws IOException {
        // A negative value means the target lies behind the read position, which skipping cannot
        // reach.
        long bytesToSkip = position - input.getPosition();
        if (bytesToSkip >= 0 && bytesToSkip <= MAX_SKIP_BYTES) {
            // The cast fits an int because the value is at most 262144 here.
            input.skipFully((int) bytesToSkip, false);
            return true;
        }
        return false;
    }

    private static int seekToPosition(ExtractorInput input, long position, PositionHolder seekPosition) {
        // Already at the position, so no seek is needed and reading goes on.
        if (position == input.getPosition()) {
            return Extractor.RESULT_CONTINUE;
        }
        // The caller repositions the input to this position and calls handleSeek again.
        seekPosition.position = position;
        return Extractor.RESULT_SEEK;
    }
}
