package app.ads.internal;

import android.os.SystemClock;

/** The SDK's timer service; held by the service locator. */
public final class TimerService {
    /** Elapsed-realtime ms of the last tick; 0 before the first. */
    public volatile long lastTick;

    /** Marks a moment of the SDK's work (CsiReportWorker ticks once per entry it reads). */
    public final void tick() {
        // Elapsed realtime ignores wall-clock changes, and volatile lets other threads see the
        // latest tick.
        this.lastTick = SystemClock.elapsedRealtime();
    }
}
