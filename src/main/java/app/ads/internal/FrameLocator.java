package app.ads.internal;

import java.io.IOException;

/**
 * Looks for the FLAC frames around a target sample number near the search position, for the binary
 * search of SegmentedReader (ExoPlayer's FlacTimestampSeeker): its timestamps are sample numbers.
 */
public final class FrameLocator implements SessionOpener {
    /** Longest frame header: sync code, coded number and block size / rate fields, CRC-8. */
    private static final int MAX_FRAME_HEADER_SIZE = 16;
    /** Bytes kept before the end of the input, the least a frame header needs. */
    private static final int MIN_FRAME_HEADER_SIZE = 6;

    public final StreamMetadata config;
    /** The first two bytes every frame header of the stream starts with (sync code and blocking bit). */
    public final int frameStartMarker;
    private final TimestampHolder sampleNumber = new TimestampHolder();

    public FrameLocator(StreamMetadata config, int frameStartMarker) {
        this.config = config;
        this.frameStartMarker = frameStartMarker;
    }

    /**
     * Finds the frame at or after the peek position and the one after it: when the target lies in
     * the first the search position is the answer, else the result says on which side it lies.
     */
    @Override
    public TimeRange open(InputSource source, long targetSampleNumber) throws IOException {
        ExtractorInput input = (ExtractorInput) source;
        // The search position is taken first. Only the peek position moves below, never the read
        // position.
        long searchPosition = input.getPosition();
        long leftFrameFirstSample = findNextFrame(input);
        // This skips at least a minimal frame, so the second search finds the next frame rather
        // than the same one. With minFrameSize 0 it still advances 6 bytes.
        input.advancePeekPosition(Math.max(MIN_FRAME_HEADER_SIZE, config.minFrameSize), true);
        long rightFrameFirstSample = findNextFrame(input);
        // This is where the right frame's header starts, or the end of input when no further frame
        // was found.
        long rightFrameEnd = input.getPeekPosition();
        // The target lies in the left frame, so the current search position is the answer.
        if (leftFrameFirstSample <= targetSampleNumber && rightFrameFirstSample > targetSampleNumber) {
            return TimeRange.fromOffset(searchPosition);
        }
        // The target is at or past the right frame's first sample, so the search continues after
        // it.
        if (rightFrameFirstSample <= targetSampleNumber) {
            return TimeRange.fromBounds(rightFrameFirstSample, rightFrameEnd);
        }
        // The target lies before the left frame, so the search continues before the search
        // position.
        return TimeRange.fromRange(leftFrameFirstSample, searchPosition);
    }

    @Override
    public void close() {
    }

    /** Peeks forward to the next valid frame header and returns its first sample number (the total at the end). */
    private long findNextFrame(ExtractorInput input) throws IOException {
        // The scan moves one byte at a time and stops 6 bytes before the end, since a shorter tail
        // cannot hold a frame header.
        while (input.getPeekPosition() < input.getLength() - MIN_FRAME_HEADER_SIZE && !isFrameAtPeek(input)) {
            input.advancePeekPosition(1, false);
        }
        // When no header is found, the peek position goes to the end and the total sample count
        // stands in for the next frame's first sample.
        if (input.getPeekPosition() >= input.getLength() - MIN_FRAME_HEADER_SIZE) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()), true);
            return config.totalSamples;
        }
        // isValidHeader filled this in when it accepted the header.
        return sampleNumber.timestamp;
    }

    /** Whether a frame header starts at the peek position; the peek position is left where it was. */
    private boolean isFrameAtPeek(ExtractorInput input) throws IOException {
        long framePosition = input.getPeekPosition();
        // Near the end of input, fewer than 16 bytes are peeked.
        int length = (int) Math.min(MAX_FRAME_HEADER_SIZE, input.getLength() - framePosition);
        // The array has room for the longest header; bytes past the end of the input stay zero.
        ByteReader header = new ByteReader(MAX_FRAME_HEADER_SIZE);
        input.peekFully(header.data, 0, length);
        header.setLimit(length);
        // The peek position is reset and then advanced back to framePosition, so the scan resumes
        // from the same place.
        input.resetPeek();
        input.advancePeekPosition((int) (framePosition - input.getPosition()), false);
        // The first two bytes are read big-endian; for example, 0x12 and 0x34 give 0x1234.
        int frameStart = ((header.data[0] & 0xFF) << 8) | (header.data[1] & 0xFF);
        return frameStart == frameStartMarker && AdsHelpers.isValidHeader(header, config, frameStartMarker, sampleNumber);
    }
}
