package app.ads.internal;

/**
 * Builder for TimeoutConfig that begins from the default instance.
 */
public final class MessageBuilder2 extends BaseBuilder<TimeoutConfig, MessageBuilder2> implements ObjectFactory {
    public MessageBuilder2() {
        super(TimeoutConfig.getDefaultInstance());
    }

    /**
     * Options are ignored; this matches the no-argument constructor.
     */
    public MessageBuilder2(EmptyPlaceholderTwo options) {
        this();
    }
}
