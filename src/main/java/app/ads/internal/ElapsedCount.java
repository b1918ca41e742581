/*
 * Immutable pair of a timestamp and a count, both set once at construction.
 */
package app.ads.internal;

public final class ElapsedCount {
    public final int count;
    public final long timestamp;

    public ElapsedCount(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
