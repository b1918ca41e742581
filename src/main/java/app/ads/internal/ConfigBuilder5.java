package app.ads.internal;

public final class ConfigBuilder5
        extends ProtoBuilder<ProtoMessage2, ConfigBuilder5>
        implements ObjectFactory {
    public ConfigBuilder5() {
        super(ProtoMessage2.getDefaultInstance());
    }

    public ConfigBuilder5(ProtoSource protoSource) {
        this();
    }
}
