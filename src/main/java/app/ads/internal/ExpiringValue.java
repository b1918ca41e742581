package app.ads.internal;

import app.util.Clock;

/**
 * A cached signal future with the time it runs out.
 */
public final class ExpiringValue<S> {
    public final ListenableFuture<S> future;
    public final Clock clock;
    /** Epoch ms after which the value is loaded again. */
    public final long expiresAt;

    public ExpiringValue(ListenableFuture<S> future, long ttlMillis, Clock clock) {
        this.future = future;
        this.clock = clock;
        // Fixed at construction: a ttlMillis of 60000 made at time t expires at t + 60000.
        this.expiresAt = clock.currentTimeMillis() + ttlMillis;
    }
}
