package app.ads.internal;

public final class ConfigBuilder20 extends BaseBuilder<ProtoConfig, ConfigBuilder20> implements MessageLike {
    public ConfigBuilder20(ConfigBuilderToken token) {
        super(ProtoConfig.getDefaultInstance());
    }

    public ConfigBuilder20() {
        super(ProtoConfig.getDefaultInstance());
    }
}
