/*
 * Turns ad callbacks into timestamps on one shared AdEventSession and counters in its tracker's
 * stats, using -1 to mean a time that has not been recorded yet. Each handler locks the session
 * first, then the tracker, then the stats, so every handler takes the locks in the same order.
 * Impression, left-application, close and click times are only written after onAdLoaded has set a
 * load time. The impression, close, click and load handlers call tracker.report(session) after
 * changing the session, while request and failure events only update the stats.
 */
package app.ads.internal;

import app.ads2.AdError;
import app.util.Clock;

public final class AdEventForwarder implements AdSessionListener, AdClickListener2, AdLifecycleListener, Releasable {
    /**
     * Used only for the load time in onAdLoaded; every other handler reads time from
     * session.clock.
     */
    public final Clock eventSink;
    public final AdEventSession session;

    @Override
    public final void onAdImpression() {
        AdEventSession session = this.session;
        synchronized (session.lock) {
            // -1 marks a time that has not been recorded yet
            if (session.loadTimeMs != -1L && session.impressionTimeMs == -1L) {
                // The impression time is set once per load, so later impressions skip this block
                // and only raise the counter below.
                session.impressionTimeMs = session.clock.currentTimeMillis();
                session.tracker.report(session);
            }
            AdEventTracker tracker = session.tracker;
            synchronized (tracker.lock) {
                AdEventStats stats = tracker.stats;
                synchronized (stats.lock) {
                    // Counted on every impression, even before a load or after the first
                    // impression, unlike the timestamp above.
                    stats.impressionCount++;
                }
            }
        }
    }

    @Override
    public final void onAdLeftApplication() {
        AdEventSession session = this.session;
        synchronized (session.lock) {
            if (session.loadTimeMs != -1L) {
                session.leftApplicationTimeMs = session.clock.currentTimeMillis();
            }
        }
    }

    public final void onRequest(ConfigHolder request) {
        AdEventSession session = this.session;
        synchronized (session.lock) {
            // One clock read is both stored on the session and passed to the stats, so the two
            // hold the same request time.
            long requestTime = session.requestTimeMs = session.clock.currentTimeMillis();
            AdEventTracker tracker = session.tracker;
            synchronized (tracker.lock) {
                tracker.stats.recordRequest(request, requestTime);
            }
        }
    }

    @Override
    public final void onAdClosed() {
        AdEventSession session = this.session;
        synchronized (session.lock) {
            if (session.loadTimeMs != -1L && !session.clicks.isEmpty()) {
                // A close is matched only to the most recent click; earlier clicks in the list are
                // never given a close time here.
                ClickRecord last = session.clicks.getLast();
                // Only the first return from the latest click is recorded
                if (last.closeTimeMs == -1L) {
                    last.closeTimeMs = last.session.clock.currentTimeMillis();
                    session.tracker.report(session);
                }
            }
        }
    }

    @Override
    public final void onAdFailed(AdError error) {
        AdEventSession session = this.session;
        synchronized (session.lock) {
            AdEventTracker tracker = session.tracker;
            synchronized (tracker.lock) {
                // onAdError records a failure in the same way, so either callback adds one failure
                // to the stats.
                tracker.stats.recordFailure();
            }
        }
    }

    @Override
    public final void onAdError(AdError error) {
        AdEventSession session = this.session;
        synchronized (session.lock) {
            AdEventTracker tracker = session.tracker;
            synchronized (tracker.lock) {
                tracker.stats.recordFailure();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        AdEventSession session = this.session;
        synchronized (session.lock) {
            if (session.loadTimeMs != -1L) {
                // Each click adds a new record to the list and raises both the session's click
                // count and the stats' click count by one.
                ClickRecord click = new ClickRecord(session);
                click.clickTimeMs = session.clock.currentTimeMillis();
                session.clicks.add(click);
                session.clickCount += 1L;
                AdEventTracker tracker = session.tracker;
                synchronized (tracker.lock) {
                    AdEventStats stats = tracker.stats;
                    synchronized (stats.lock) {
                        stats.clickCount++;
                    }
                }
                session.tracker.report(session);
            }
        }
    }

    @Override
    public final void onAdLoaded(AdLoadResult result) {
        AdEventSession session = this.session;
        // The load time is read from eventSink before taking the session lock, not from
        // session.clock.
        long loadTime = eventSink.currentTimeMillis();
        synchronized (session.lock) {
            // A second load overwrites the earlier load time, which re-enables the timestamps that
            // depend on it.
            session.loadTimeMs = loadTime;
            // If the clock returns -1, the session stays in the not-loaded state and nothing is
            // reported.
            if (loadTime != -1L) {
                session.tracker.report(session);
            }
        }
    }

    public AdEventForwarder(Clock clock, AdEventSession adEventSession) {
        this.eventSink = clock;
        this.session = adEventSession;
    }

    /**
     * The remaining lifecycle and session callbacks are required by the interfaces but do nothing
     * here.
     */
    @Override
    public final void onSessionStart(AdError error) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onSignal(SignalRequest signal) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onEvent(ServiceInterface sessionEvent, String name, String value) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onBackground() {
    }

    @Override
    public final void onWindowFocus(boolean hasFocus) {
    }
}
