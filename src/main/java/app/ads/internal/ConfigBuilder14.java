/*
 * Builds AdOptionsMessage values starting from its default instance; both constructors do the same
 * thing, and the one-argument form ignores its parameter.
 */
package app.ads.internal;

public final class ConfigBuilder14 extends BaseBuilder<AdOptionsMessage, ConfigBuilder14> implements ObjectFactory {

    public ConfigBuilder14(EmptyPlaceholderTwo options) {
        super(AdOptionsMessage.getDefaultInstance());
    }

    public ConfigBuilder14() {
        super(AdOptionsMessage.getDefaultInstance());
    }
}
