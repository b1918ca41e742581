package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

/**
 * Stand-in for ExoPlayer's DefaultBandwidthMeter, with the players' shared singleton. Only local files are played
 * here, so no transfer is measured; it keeps its settings and its listeners.
 */
public final class DefaultBandwidthMeter implements BandwidthMeter {
    /** The meter that every player shares (ExoPlayerFactory's singleton). */
    public static DefaultBandwidthMeter singletonInstance;

    public final Context context;
    public final SparseArray<Long> initialBitrateEstimates;
    public final int slidingWindowMaxWeight;
    public final Clock clock;
    public final boolean resetOnNetworkTypeChange;
    private final CopyOnWriteArrayList<AnalyticsCollector> listeners = new CopyOnWriteArrayList<>();

    public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrateEstimates, int slidingWindowMaxWeight,
            Clock clock, boolean resetOnNetworkTypeChange) {
        this.context = context;
        this.initialBitrateEstimates = initialBitrateEstimates;
        this.slidingWindowMaxWeight = slidingWindowMaxWeight;
        this.clock = clock;
        this.resetOnNetworkTypeChange = resetOnNetworkTypeChange;
    }

    @Override
    public void addEventListener(Handler eventHandler, AnalyticsCollector listener) {
        // The handler is ignored and no events are ever sent, unlike ExoPlayer's meter, which
        // notifies listeners on it.
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeEventListener(AnalyticsCollector listener) {
        listeners.remove(listener);
    }

    /** The settings a meter is built with (no initial estimates are known here). */
    public static final class Builder {
        public static final int DEFAULT_SLIDING_WINDOW_MAX_WEIGHT = 2000;

        public final Context context;
        public final SparseArray<Long> initialBitrateEstimates = new SparseArray<>();
        public int slidingWindowMaxWeight = DEFAULT_SLIDING_WINDOW_MAX_WEIGHT;
        public Clock clock = Clock.DEFAULT;
        public boolean resetOnNetworkTypeChange = true;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
