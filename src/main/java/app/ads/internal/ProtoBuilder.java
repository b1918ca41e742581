package app.ads.internal;

/**
 * Builder whose starting point is the default ProtoMessage.
 */
public final class ProtoBuilder extends MessageBuilder<ProtoMessage, ProtoBuilder> implements MessageAccessor {
    public ProtoBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
