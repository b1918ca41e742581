package app.ads.internal;

/**
 * Stand-in for the elementary stream readers whose frame parsers the tree does not carry
 * (H.264, AAC ADTS/LATM, AC-3, AC-4, DTS, ID3): it declares one track of the stream's type and
 * writes each PES packet's payload to it as one key-frame sample, stamped with the packet's time.
 */
public abstract class PesPassthroughReader implements Sink {
    /**
     * Equals Long.MIN_VALUE + 1. A packet seeked with this time is skipped entirely.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final String mimeType;
    public final int trackType;
    public final String language;
    private TrackSource output;
    private long sampleTimeUs = TIME_UNSET;
    private int sampleSize;
    private boolean readingSample;

    protected PesPassthroughReader(String mimeType, int trackType, String language) {
        this.mimeType = mimeType;
        this.trackType = trackType;
        this.language = language;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // A new id is generated first, so getTrackId and getFormatId below read this reader's id.
        idGenerator.generateNewId();
        output = extractorOutput.track(idGenerator.getTrackId(), trackType);
        MediaFormatBuilder builder = new MediaFormatBuilder();
        builder.formatId = idGenerator.getFormatId();
        builder.mimeType = mimeType;
        builder.language = language;
        // The format is declared once, here; samples written later carry no format of their own.
        output.onFormat(new MediaFormat(builder));
    }

    @Override
    public final void seek(long timeUs, int flags) {
        // A packet starts; packets without a time are not written.
        sampleTimeUs = timeUs;
        sampleSize = 0;
        readingSample = timeUs != TIME_UNSET;
    }

    @Override
    public final void consume(ByteReader data) {
        if (!readingSample) {
            // The bytes are still skipped, so the reader's position moves past the packet.
            data.skipBytes(data.bytesLeft());
            return;
        }
        int length = data.bytesLeft();
        // A packet may arrive in several chunks; each is written as it comes, and all are counted
        // into one sample.
        output.onDataChunk(data, length, 0);
        sampleSize += length;
    }

    @Override
    public final void finish() {
        // An empty or untimed packet writes no sample. Flag 1 is the key-frame mark the class note
        // refers to.
        if (readingSample && sampleSize > 0) {
            output.onSampleEnd(sampleTimeUs, 1, sampleSize, 0, null);
        }
        // Any data that arrives before the next seek is skipped.
        readingSample = false;
    }

    @Override
    public final void reset() {
        // sampleTimeUs is left as it is; the next seek sets it before it is used.
        readingSample = false;
        sampleSize = 0;
    }
}
