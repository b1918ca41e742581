/*
 * Builder for the config message that always starts from the message's shared default instance;
 * the second constructor ignores its argument.
 */
package app.ads.internal;

public final class ConfigMessage5Builder extends BaseBuilder<ConfigMessage5, ConfigMessage5Builder> implements ObjectFactory {
    public ConfigMessage5Builder() {
        super(ConfigMessage5.getDefaultInstance());
    }

    public ConfigMessage5Builder(EmptyPlaceholderTwo access) {
        super(ConfigMessage5.getDefaultInstance());
    }
}
