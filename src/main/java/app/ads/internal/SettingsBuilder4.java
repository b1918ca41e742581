/*
 * Builder for RequestConfig that always starts from the default instance; the registry constructor
 * argument is not kept.
 */
package app.ads.internal;

public final class SettingsBuilder4 extends BaseBuilder<RequestConfig, SettingsBuilder4> implements ObjectFactory {
    public SettingsBuilder4() {
        super(RequestConfig.getDefaultInstance());
    }

    public SettingsBuilder4(EmptyPlaceholderTwo registry) {
        super(RequestConfig.getDefaultInstance());
    }
}
