package com.google.android.exoplayer2.source;

import java.io.IOException;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/** Stand-in for ExoPlayer's MediaSource: the media the player plays, and its event listeners. */
public interface MediaSource {
    void removeEventListener(AnalyticsCollector listener);

    /** Prepares the media on the playback thread: reads it and returns its duration in microseconds (0 if unknown). */
    long prepareSource() throws IOException;
}
