package app.ads.internal;

public final class ConfigBuilder19 extends BaseBuilder<Config19, ConfigBuilder19> implements ObjectFactory {
    public ConfigBuilder19() {
        super(Config19.defaultInstance());
    }

    /**
     * The access argument is ignored, so this behaves like the no-argument constructor.
     */
    public ConfigBuilder19(BuilderAccess access) {
        this();
    }
}
