package app.ads.internal;

/**
 * Builder whose starting value is the ProtocolMessage default instance.
 */
public final class ProtocolBuilder extends BaseBuilder<ProtocolMessage, ProtocolBuilder> implements ObjectFactory {
    public ProtocolBuilder() {
        super(ProtocolMessage.defaultInstance());
    }
}
