package app.ads.internal;

/** A FLAC stream's STREAMINFO: block and frame size bounds, sample rate, channels, bit depth and length. */
public final class StreamMetadata {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    /** The frame-header code of the sample rate, or -1 when frames cannot name it by code. */
    public final int sampleRateLookupKey;
    public final int channels;
    public final int bitsPerSample;
    /** The frame-header code of the bit depth, or -1 when frames cannot name it by code. */
    public final int bitsPerSampleLookupKey;
    public final long totalSamples;

    /** Reads the 34-byte STREAMINFO block starting at offset. */
    public StreamMetadata(byte[] data, int offset) {
        long bitPosition = offset * 8L;
        minBlockSize = (int) readBits(data, bitPosition, 16);
        maxBlockSize = (int) readBits(data, bitPosition + 16, 16);
        minFrameSize = (int) readBits(data, bitPosition + 32, 24);
        maxFrameSize = (int) readBits(data, bitPosition + 56, 24);
        sampleRate = (int) readBits(data, bitPosition + 80, 20);
        channels = (int) readBits(data, bitPosition + 100, 3) + 1;
        bitsPerSample = (int) readBits(data, bitPosition + 103, 5) + 1;
        totalSamples = readBits(data, bitPosition + 108, 36);
        sampleRateLookupKey = sampleRateKey(sampleRate);
        bitsPerSampleLookupKey = bitsPerSampleKey(bitsPerSample);
    }

    /** Reads count bits (at most 64) big-endian from the bit position. */
    public static long readBits(byte[] data, long bitPosition, int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            long bit = bitPosition + i;
            value = (value << 1) | ((data[(int) (bit >>> 3)] >> (7 - (int) (bit & 7))) & 1);
        }
        return value;
    }

    public static int sampleRateKey(int sampleRate) {
        switch (sampleRate) {
            case 88200:
                return 1;
            case 176400:
                return 2;
            case 192000:
                return 3;
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 96000:
                return 11;
            default:
                return -1;
        }
    }

    public static int bitsPerSampleKey(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8:
                return 1;
            case 12:
                return 2;
            case 16:
                return 4;
            case 20:
                return 5;
            case 24:
                return 6;
            default:
                return -1;
        }
    }

    /** The stream's duration in microseconds, or -9223372036854775807 (unset) when the sample count is unknown. */
    public final long getDuration() {
        return totalSamples == 0 ? -9223372036854775807L : totalSamples * 1000000L / sampleRate;
    }

    /** The sample at the time in microseconds, kept within the stream. */
    public final long toSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1000000L;
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }
}
