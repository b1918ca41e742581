package app.ads.internal;

public final class CacheHolder {
    public final EventConsumer consumer;

    public CacheHolder(EventConsumer eventConsumer) {
        this.consumer = eventConsumer;
    }
}
