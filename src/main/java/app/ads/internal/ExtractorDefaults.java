package app.ads.internal;

/** Defaults of the extractors: their flags and how they cut a stream into samples. */
public final class ExtractorDefaults {
    /**
     * Mutable and shared by all extractors.
     */
    public static int flags = 0;
    /** Bytes per sample when a stream is cut into samples. */
    public static final int CHUNK_SIZE = 32 * 1024;
    /** Bit rate assumed to time the samples of a stream whose duration is unknown. */
    public static final long NOMINAL_BITRATE = 1000000L;

    /**
     * No instances: only constants and the shared flags.
     */
    private ExtractorDefaults() {
    }
}
