/*
 * Builder for DisplayConfig messages, seeded with the default DisplayConfig instance.
 */
package app.ads.internal;

public final class ConfigBuilder19 extends BaseBuilder<DisplayConfig, ConfigBuilder19> implements ObjectFactory {
    public ConfigBuilder19() {
        super(DisplayConfig.getDefaultInstance());
    }

    /**
     * The argument is ignored and only selects this overload.
     */
    public ConfigBuilder19(EmptyPlaceholderTwo access) {
        this();
    }
}
