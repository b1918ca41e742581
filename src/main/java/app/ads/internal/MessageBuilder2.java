package app.ads.internal;

/**
 * Builder for AdMessage that begins from the default instance.
 */
public final class MessageBuilder2 extends BaseBuilder<AdMessage, MessageBuilder2> implements ObjectFactory {
    public MessageBuilder2() {
        super(AdMessage.getDefaultInstance());
    }

    /**
     * Options are ignored; this matches the no-argument constructor.
     */
    public MessageBuilder2(MessageOptions options) {
        this();
    }
}
