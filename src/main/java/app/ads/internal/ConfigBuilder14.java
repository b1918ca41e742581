package app.ads.internal;

public final class ConfigBuilder14 extends BaseBuilder<AdOptionsMessage, ConfigBuilder14> implements ObjectFactory {

    public ConfigBuilder14(ConfigOptions options) {
        super(AdOptionsMessage.newInstance());
    }

    public ConfigBuilder14() {
        super(AdOptionsMessage.newInstance());
    }
}
