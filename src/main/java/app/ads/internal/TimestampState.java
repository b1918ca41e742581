/*
 * Holds two timestamp trackers, a count, a started flag and a last timestamp starting at
 * Long.MIN_VALUE + 1; isReady reports whether the first tracker is complete.
 */
package app.ads.internal;

public final class TimestampState {
    public TimestampTracker first = new TimestampTracker();
    public long lastTimestamp = -9223372036854775807L;
    public boolean started;
    public TimestampTracker second = new TimestampTracker();
    public int count;

    public final boolean isReady() {
        return this.first.isComplete();
    }
}
