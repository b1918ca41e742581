package app.ads.internal;

/**
 * A {@link BaseBuilder} for {@link ProtoMessage}, starting from its default instance.
 */
public final class ProtoBuilder3 extends BaseBuilder<ProtoMessage, ProtoBuilder3> implements ObjectFactory {
    public ProtoBuilder3(final EmptyPlaceholderTwo source) {
        super(ProtoMessage.getDefaultInstance());
    }

    public ProtoBuilder3() {
        super(ProtoMessage.getDefaultInstance());
    }
}
