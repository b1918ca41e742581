package app.ads.internal;

/**
 * accept needs a FileEventListener, or a ClassCastException is thrown. The three stored values pass
 * through unchanged.
 */
public final class ItemConsumer implements Consumer {
    public final Clock2 source;
    public final MediaFormat target;
    public final LoadInfo options;

    public ItemConsumer(Clock2 clock, MediaFormat mediaFormat, LoadInfo requestOptions) {
        this.source = clock;
        this.target = mediaFormat;
        this.options = requestOptions;
    }

    @Override
    public final void accept(Object eventListener) {
        ((FileEventListener) eventListener).onRequest(this.source, this.target, this.options);
    }
}
