package app.ads.internal;

/**
 * Both constructors start from the default instance.
 */
public final class ConfigBuilder extends BaseBuilder<ConfigDefaults, ConfigBuilder> implements MessageOrBuilder {
    public ConfigBuilder() {
        super(ConfigDefaults.getDefaultInstance());
    }

    /**
     * The source argument is ignored; this is the same as the no-argument constructor.
     */
    public ConfigBuilder(EmptyPlaceholderTwo source) {
        super(ConfigDefaults.getDefaultInstance());
    }
}
