package app.ads.internal;

/**
 * Result of one cache-service load; cancelling it disconnects the service client it waits on.
 */
public final class CacheLoadFuture extends SettableFutureWrapper<StreamResponse> {
    public final ServiceHolder3 holder;

    public CacheLoadFuture(ServiceHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public final boolean cancel(boolean interrupt) {
        // Disconnects before cancelling, even when the cancel then fails on a future that is
        // already done.
        ServiceHolder3.disconnect(holder);
        return super.cancel(interrupt);
    }
}
