package com.google.android.exoplayer2.upstream;

import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/** Stand-in for ExoPlayer's BandwidthMeter: its event listeners (the players' analytics collectors). */
public interface BandwidthMeter {
    void addEventListener(Handler eventHandler, AnalyticsCollector listener);

    void removeEventListener(AnalyticsCollector listener);
}
