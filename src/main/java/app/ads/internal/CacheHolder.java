package app.ads.internal;

/** Picks the subscription adapters of one listener, to remove them from a web view. */
public final class CacheHolder implements ListenerFilter<EventConsumer<? super AdWebView>> {
    public final EventConsumer consumer;

    public CacheHolder(EventConsumer eventConsumer) {
        this.consumer = eventConsumer;
    }

    @Override
    public boolean test(EventConsumer<? super AdWebView> item) {
        return item instanceof SubscriptionAdapter && ((SubscriptionAdapter) item).listener == consumer;
    }
}
