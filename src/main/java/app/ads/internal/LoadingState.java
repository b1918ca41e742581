/*
 * Volatile load state (starting at 1) and timestamp (starting at 0) with a private lock; the
 * constructor argument is not stored.
 */
package app.ads.internal;

public final class LoadingState {
    public final Object monitor;
    public volatile int state;

    public volatile long timestamp;

    public LoadingState(Object ignored) {
        this.monitor = new Object();
        this.state = 1;
        this.timestamp = 0;
    }
}
