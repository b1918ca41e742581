/*
 * Caches the future produced by a lazy delegate and reuses it until the entry's expiry time
 * passes, then asks the delegate again. The current entry sits in an AtomicReference. Each reload
 * builds a new ExpiringValue from the delegate's future, the ttl and the clock.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

import app.util.Clock;

public final class ExpiringCache<S extends ResultCallback3<?>> implements Lazy<ListenableFuture<S>> {
    public final Clock clock;
    public final AtomicReference<ExpiringValue<S>> cache = new AtomicReference<>();
    public final Lazy<ListenableFuture<S>> delegate;
    public final long ttl;

    public ExpiringCache(Lazy<ListenableFuture<S>> provider3, long j, Clock clock) {
        this.clock = clock;
        this.delegate = provider3;
        this.ttl = j;
    }

    @Override
    public final ListenableFuture<S> get() {
        ExpiringValue<S> expiringValues = this.cache.get();
        // Reload when nothing is cached yet or the cached entry has run out.
        if (expiringValues == null || expiringValues.expiresAt < expiringValues.clock.currentTimeMillis()) {
            // The check before this line is strict. With expiresAt = 10000, a clock reading of
            // 10000 reuses the entry, and a reading of 10001 reloads it.
            expiringValues = new ExpiringValue<>(this.delegate.get(), this.ttl, this.clock);
            this.cache.set(expiringValues);
        }
        return expiringValues.future;
    }
}
