package app.ads.internal;

import java.io.IOException;

/** A stream of the samples of one track, read by a renderer. readData returns -5 (format read), -4 (buffer read) or -3 (nothing read). */
public interface SampleStreamSource {
    boolean isReady();

    /**
     * Lets a pending failure of the stream or its load reach the renderer as an IOException.
     */
    void maybeThrowError() throws IOException;

    /** Flags: 1 peeks, 2 forces the format, 4 skips copying the sample data. */
    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
