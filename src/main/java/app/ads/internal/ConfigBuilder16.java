package app.ads.internal;

public final class ConfigBuilder16 extends BaseBuilder<MessageWriter, ConfigBuilder16> implements MessageOrBuilder {
    public ConfigBuilder16() {
        super(MessageWriter.getDefaultInstance());
    }

    public final ConfigBuilder16 setOption(ByteInput data) {
        // The instance is copied before mutation if it was already built, keeping earlier built
        // messages unchanged.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        MessageWriter.setOption(instance, data);
        return this;
    }

    public ConfigBuilder16(BuilderAccess access) {
        super(MessageWriter.getDefaultInstance());
    }
}
