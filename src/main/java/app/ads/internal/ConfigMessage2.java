/*
 * Message class with one nested config field, backed by a shared default instance that is
 * registered when the class loads. getConfig never returns null: when the field is unset it falls
 * back to the nested type's default instance. newBuilder and parseFrom both start from that
 * default instance.
 */
package app.ads.internal;

public final class ConfigMessage2 extends ProtoMessage4<ConfigMessage2, ConfigBuilder6> implements ObjectFactory {

    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private SignalMessage config_;

    public final SignalMessage getConfig() {
        return this.config_ == null ? SignalMessage.getDefaultInstance() : this.config_;
    }

    public static void setConfig(ConfigMessage2 configMessage2, SignalMessage value) {
        // Calling getClass on the argument throws NullPointerException for null, so a null config
        // is rejected before the field is assigned.
        value.getClass();
        configMessage2.config_ = value;
    }

    public static ConfigBuilder6 newBuilder() {
        return (ConfigBuilder6) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage2 parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    // Operation codes are offset by one: 0 = initialization state, 2 = message info,
    // 3 = new instance, 4 = new builder, 5 = default instance.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigBuilder6();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // This runs after DEFAULT_INSTANCE is initialized, because static initializers execute in
        // textual order.
        registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }
}
