package app.ads.internal;

public final class NativeAdBuilder extends BaseBuilder<ClientConfig, NativeAdBuilder> implements ProtoMessage6 {
    public NativeAdBuilder() {
        super(ClientConfig.getDefaultInstance());
    }

    public NativeAdBuilder(BuilderToken token) {
        super(ClientConfig.getDefaultInstance());
    }
}
