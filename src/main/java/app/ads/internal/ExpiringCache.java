package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

import app.util.TimeSource;

public final class ExpiringCache<S extends AdSignal> implements Provider3<S> {
    public final TimeSource clock;
    public final AtomicReference<ExpiringValue<S>> cache = new AtomicReference<>();
    public final Provider3<S> delegate;
    public final long ttl;

    public ExpiringCache(Provider3<S> provider3, long j, TimeSource clock) {
        this.clock = clock;
        this.delegate = provider3;
        this.ttl = j;
    }

    @Override
    public final ListenableFuture<S> get() {
        ExpiringValue<S> expiringValues = this.cache.get();
        // Reload when nothing is cached yet or the cached entry has run out.
        if (expiringValues == null || expiringValues.expiresAt < expiringValues.clock.now()) {
            expiringValues = new ExpiringValue<>(this.delegate.get(), this.ttl, this.clock);
            this.cache.set(expiringValues);
        }
        return expiringValues.future;
    }
}
