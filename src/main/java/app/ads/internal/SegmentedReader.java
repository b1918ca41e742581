/*
 * Sets up a binary seeker over a stream described by StreamMetadata, mapping positions to sample
 * numbers and locating frames for the given index.
 */
package app.ads.internal;

public final class SegmentedReader extends BinarySeeker {
    public SegmentedReader(StreamMetadata config, int index, long startOffset, long duration) {
        // The final argument is floored at 6, so a smaller minFrameSize still yields 6.
        super(
                sample -> config.toSampleNumber(sample),
                new FrameLocator(config, index),
                config.getDuration(),
                config.totalSamples,
                startOffset,
                duration,
                estimateMemoryBytes(config),
                Math.max(6, config.minFrameSize)
        );
    }

    // Approximate frame size: midpoint of the frame size bounds, else derived from block size and sample format
    private static long estimateMemoryBytes(StreamMetadata config) {
        int sampleRate = config.maxFrameSize;
        if (sampleRate > 0) {
            // e.g. max 8000 and min 2000 give 5001; the long cast keeps the sum from overflowing
            // int.
            return ((long) sampleRate + config.minFrameSize) / 2 + 1;
        }

        // e.g. fixed block 4096, 2 channels and 16 bits give 64 + 16384 = 16448; unequal or zero
        // block sizes fall back to 4096.
        int frameSize = config.minBlockSize == config.maxBlockSize && config.minBlockSize > 0 ? config.minBlockSize : 4096;
        int channels = config.channels;
        int bytesPerSample = config.bitsPerSample;
        return 64 + (long) frameSize * channels * bytesPerSample / 8;
    }
}
