package app.ads.internal;

public final class ConfigBuilder7 extends BaseBuilder<ProtoMessage6, ConfigBuilder7> implements ObjectFactory {
    public ConfigBuilder7() {
        super(ProtoMessage6.getDefaultInstance());
    }
}
