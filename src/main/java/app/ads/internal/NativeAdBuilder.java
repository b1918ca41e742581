/*
 * Builder for ClientConfig that starts from the default instance; both constructors set it up the
 * same way.
 */
package app.ads.internal;

public final class NativeAdBuilder extends BaseBuilder<ClientConfig, NativeAdBuilder> implements ObjectFactory {
    public NativeAdBuilder() {
        super(ClientConfig.getDefaultInstance());
    }

    public NativeAdBuilder(EmptyPlaceholderTwo token) {
        super(ClientConfig.getDefaultInstance());
    }
}
