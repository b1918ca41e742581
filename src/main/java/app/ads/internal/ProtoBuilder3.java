package app.ads.internal;

/**
 * A {@link BaseBuilder} for {@link ProtoMessage}, starting from its default instance.
 */
public final class ProtoBuilder3 extends BaseBuilder<ProtoMessage, ProtoBuilder3> implements ObjectFactory {
    public ProtoBuilder3(final ConfigSource2 source) {
        super(ProtoMessage.defaultInstance());
    }

    public ProtoBuilder3() {
        super(ProtoMessage.defaultInstance());
    }
}
