package app.ads.internal;

/**
 * A {@link BaseBuilder} for {@link ThreatRequest}, starting from its default instance.
 */
public final class ProtoBuilder3 extends BaseBuilder<ThreatRequest, ProtoBuilder3> implements ObjectFactory {
    public ProtoBuilder3(final EmptyPlaceholderTwo source) {
        super(ThreatRequest.getDefaultInstance());
    }

    public ProtoBuilder3() {
        super(ThreatRequest.getDefaultInstance());
    }
}
