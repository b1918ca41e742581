package app.ads.internal;

import java.io.IOException;

/**
 * Base of the stand-in extractors: one track whose payload bytes are cut into key-frame samples of
 * ExtractorDefaults.CHUNK_SIZE, timed by their byte position over the duration (or a nominal bit rate).
 */
public abstract class ChunkExtractor implements Extractor {
    protected ExtractorOutput output;
    protected SampleQueue track;
    protected long durationUs = TimeUtil.TIME_UNSET;
    /** Video size in pixels, -1 while unknown. */
    protected int width = -1;
    protected int height = -1;
    /** Byte position of the payload in the stream, -1 until known. */
    protected long payloadStart = -1;
    /** Payload length in bytes, -1 when unknown. */
    protected long payloadSize = -1;
    /** Bytes of the payload already read. */
    protected long payloadOffset;
    private boolean tracksEnded;

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (track != null) {
            // The queue is reset before the new position is applied.
            track.reset(true);
        }
        // A position inside the payload resumes at that byte; payloadStart 44 and position 1044
        // give payloadOffset 1000. Otherwise the payload start is forgotten and found again.
        if (payloadStart >= 0 && position >= payloadStart) {
            payloadOffset = position - payloadStart;
        } else {
            payloadStart = -1;
            payloadOffset = 0;
        }
    }

    @Override
    public void release() {
    }

    /** Makes the track with its format, once. */
    protected final void startTrack(int trackType, String mimeType) {
        // Runs only once, so width, height and duration must be set before the first call.
        if (track == null) {
            track = (SampleQueue) output.track(0, trackType);
            MediaFormatBuilder builder = new MediaFormatBuilder();
            builder.formatId = "0";
            builder.mimeType = mimeType;
            builder.duration = durationUs;
            builder.width = width;
            builder.height = height;
            track.onFormat(new MediaFormat(builder));
        }
    }

    /** Ends the track list and gives the period a seek map over the payload, once. */
    protected final void endTracks() {
        if (tracksEnded) {
            return;
        }
        tracksEnded = true;
        long duration = durationUs;
        if (duration == TimeUtil.TIME_UNSET && payloadSize > 0) {
            // The size in bits over the bit rate, in microseconds; 1,000,000 bytes at 1,000,000
            // bit/s give 8,000,000 us.
            duration = payloadSize * 8000000L / ExtractorDefaults.NOMINAL_BITRATE;
            durationUs = duration;
        }
        long start = Math.max(0, payloadStart);
        long[] times;
        long[] positions;
        if (duration != TimeUtil.TIME_UNSET && payloadSize > 0) {
            // One seek point per whole second, plus one, kept between 1 and 1000; 10.5 s gives 11
            // points.
            int points = (int) Math.max(1, Math.min(1000, duration / 1000000L + 1));
            times = new long[points];
            positions = new long[points];
            for (int i = 0; i < points; i++) {
                times[i] = duration * i / points;
                long offset = payloadSize * i / points;
                // Positions are rounded down to a chunk boundary, so a seek lands where a sample
                // starts.
                positions[i] = start + offset - offset % ExtractorDefaults.CHUNK_SIZE;
            }
        } else {
            times = new long[] {0};
            positions = new long[] {start};
        }
        // An unknown duration is given as 0.
        long total = duration == TimeUtil.TIME_UNSET ? 0 : duration;
        output.seekMap(new SeekMap(new SampleIndex(1000000L, total, new TableData(times, positions)), 0));
        output.endTracks();
    }

    /** Reads the next sample of the payload; returns RESULT_END_OF_INPUT when the payload or the input ends. */
    protected final int readPayload(ExtractorInput input) throws IOException {
        int size = ExtractorDefaults.CHUNK_SIZE;
        if (payloadSize >= 0) {
            if (payloadOffset >= payloadSize) {
                return RESULT_END_OF_INPUT;
            }
            // The last sample is cut to the bytes left in the payload.
            size = (int) Math.min(size, payloadSize - payloadOffset);
        }
        int read = 0;
        while (read < size) {
            int result = track.readSample(input, size - read, true, 0);
            // When the input ends mid-sample, the bytes read so far still form a sample.
            if (result == -1) {
                break;
            }
            read += result;
        }
        if (read == 0) {
            return RESULT_END_OF_INPUT;
        }
        // Every sample is flagged as a key frame (1) and timed by the offset it starts at.
        track.onSampleEnd(timeOf(payloadOffset), 1, read, 0, null);
        payloadOffset += read;
        return RESULT_CONTINUE;
    }

    private long timeOf(long offset) {
        if (durationUs != TimeUtil.TIME_UNSET && payloadSize > 0) {
            // Time is proportional to the offset; 10 s over 1,000,000 bytes puts offset 250,000 at
            // 2.5 s.
            return durationUs * offset / payloadSize;
        }
        return offset * 8000000L / ExtractorDefaults.NOMINAL_BITRATE;
    }

    protected static long readUnsigned(byte[] data, int offset, int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            // Big-endian; bytes 01 02 give 258. At most 8 bytes fit in the long.
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }
}
