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
    /** The stream's seek table (an Ogg FLAC stream's SEEKTABLE block), or null when it has none. */
    public final TableData seekTable;

    /** Reads the 34-byte STREAMINFO block starting at offset. */
    public StreamMetadata(byte[] data, int offset) {
        // Fields are not byte-aligned, so positions are in bits. A long keeps offset * 8 from
        // overflowing int; for example, an offset of 300000000 would be 2.4 billion bits.
        long bitPosition = offset * 8L;
        minBlockSize = (int) readBits(data, bitPosition, 16);
        maxBlockSize = (int) readBits(data, bitPosition + 16, 16);
        // Frame sizes are 24-bit fields, and 0 means unknown (see maxInputSize in decode).
        minFrameSize = (int) readBits(data, bitPosition + 32, 24);
        maxFrameSize = (int) readBits(data, bitPosition + 56, 24);
        sampleRate = (int) readBits(data, bitPosition + 80, 20);
        // Channels and bit depth are stored minus one: a 3-bit field of 1 means 2 channels, and a
        // 5-bit field of 15 means 16 bits.
        channels = (int) readBits(data, bitPosition + 100, 3) + 1;
        bitsPerSample = (int) readBits(data, bitPosition + 103, 5) + 1;
        // The sample count is a 36-bit field; 0 means unknown, which getDuration reports as unset.
        totalSamples = readBits(data, bitPosition + 108, 36);
        sampleRateLookupKey = sampleRateKey(sampleRate);
        bitsPerSampleLookupKey = bitsPerSampleKey(bitsPerSample);
        // Only withSetup adds the seek table, and it copies every other field.
        seekTable = null;
    }

    private StreamMetadata(StreamMetadata other, TableData seekTable) {
        minBlockSize = other.minBlockSize;
        maxBlockSize = other.maxBlockSize;
        minFrameSize = other.minFrameSize;
        maxFrameSize = other.maxFrameSize;
        sampleRate = other.sampleRate;
        sampleRateLookupKey = other.sampleRateLookupKey;
        channels = other.channels;
        bitsPerSample = other.bitsPerSample;
        bitsPerSampleLookupKey = other.bitsPerSampleLookupKey;
        totalSamples = other.totalSamples;
        this.seekTable = seekTable;
    }

    /** A copy that has the seek table. */
    public final StreamMetadata withSetup(TableData seekTable) {
        // The original is left unchanged: the fields are copied and the table is shared.
        return new StreamMetadata(this, seekTable);
    }

    /** The stream's timing and seek table, as a seek map reads them (sample numbers at the sample rate). */
    public final SampleIndex toSampleIndex() {
        return new SampleIndex(sampleRate, totalSamples, seekTable);
    }

    /**
     * The track format of the stream: FLAC audio with this STREAMINFO's sample rate and channels, the stream's
     * header bytes as its initialization data.
     */
    public final MediaFormat decode(byte[] streamMarkerAndInfoBlock, Object unusedMetadata) {
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.mimeType = "audio/flac";
        // A max frame size of 0 is unknown, so no input size bound is given (-1).
        builder.maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
        builder.channels = channels;
        builder.sampleRate = sampleRate;
        builder.frames = java.util.Collections.singletonList(streamMarkerAndInfoBlock);
        return new MediaFormat(builder);
    }

    /**
     * Reads a SEEKTABLE metadata block (type byte, 24-bit length, 18-byte seek points of sample number, byte offset
     * and sample count); the table ends at the first placeholder point (sample number -1).
     */
    public static TableData readSeekTable(ByteReader data) {
        data.skipBytes(1);
        int length = data.readUnsignedInt24();
        // end is fixed right after the length, so the final skip lands on the block's end however
        // far the loop read.
        long end = data.position + (long) length;
        // Each point is 18 bytes: an 8-byte sample number, an 8-byte offset and a 2-byte sample
        // count. For example, length 54 gives 3 points, and bytes left over are skipped at the
        // end.
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            long sampleNumber = data.readLong();
            if (sampleNumber == -1) {
                // Placeholders come after all real points, so the table is cut at the first one; a
                // placeholder at i 2 keeps 2 points.
                sampleNumbers = java.util.Arrays.copyOf(sampleNumbers, i);
                offsets = java.util.Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = data.readLong();
            // The point's 2-byte sample count is skipped and not kept.
            data.skipBytes(2);
        }
        // Skips the rest of a placeholder, any later points and any remainder under 18 bytes,
        // leaving the reader at the block's end.
        data.skipBytes((int) (end - data.position));
        return new TableData(sampleNumbers, offsets);
    }

    /** Reads count bits (at most 64) big-endian from the bit position. */
    public static long readBits(byte[] data, long bitPosition, int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            long bit = bitPosition + i;
            // Bit 0 of each byte is its most significant bit. For example, bit position 10 is byte
            // 1, bit mask 0x20.
            value = (value << 1) | ((data[(int) (bit >>> 3)] >> (7 - (int) (bit & 7))) & 1);
        }
        return value;
    }

    /**
     * Any rate outside these eleven returns -1.
     */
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

    /**
     * Any depth outside these five returns -1.
     */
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
        // Multiplying before dividing keeps precision: 441000 samples at 44100 Hz gives 10000000
        // us. A 36-bit count times 1000000 stays within long.
        return totalSamples == 0 ? -9223372036854775807L : totalSamples * 1000000L / sampleRate;
    }

    /** The sample at the time in microseconds, kept within the stream. */
    public final long toSampleNumber(long timeUs) {
        // For example, 1500000 us at 48000 Hz is sample 72000. Times past the end clamp to the
        // last sample and negative times to 0; with a count of 0 the result is always 0.
        long sample = timeUs * sampleRate / 1000000L;
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }
}
