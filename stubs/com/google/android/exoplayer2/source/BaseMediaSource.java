package com.google.android.exoplayer2.source;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/** Stand-in for ExoPlayer's BaseMediaSource: keeps the media source's event listeners. */
public abstract class BaseMediaSource implements MediaSource {
    protected final CopyOnWriteArrayList<AnalyticsCollector> eventListeners = new CopyOnWriteArrayList<>();

    /**
     * The handler is ignored here; ExoPlayer delivers the listener's events on it.
     */
    public final void addEventListener(Handler handler, AnalyticsCollector listener) {
        eventListeners.addIfAbsent(listener);
    }

    @Override
    public final void removeEventListener(AnalyticsCollector listener) {
        eventListeners.remove(listener);
    }
}
