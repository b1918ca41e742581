/*
 * Forwards playback events to the logger, turning the long argument, a start time in
 * System.currentTimeMillis terms, into elapsed milliseconds; e.g. 1000 logged at 1500 becomes 500.
 * The int argument passes through unchanged.
 */
package app.ads.internal;

public final class TimedEventForwarder implements PlaybackEventListener {
    public final EventLogger2 logger;

    public TimedEventForwarder(EventLogger2 eventLogger2) {
        this.logger = eventLogger2;
    }

    @Override // app.ads.internal.PlaybackEventListener
    public final void onEvent(int itag, long metadata, String info) {
        this.logger.logEvent(itag, System.currentTimeMillis() - metadata, null, null, null, info);
    }

    @Override // app.ads.internal.PlaybackEventListener
    public final void onProgress(int loadEventStartMs, long loadEventEndMs) {
        this.logger.logCode(loadEventStartMs, System.currentTimeMillis() - loadEventEndMs);
    }
}
