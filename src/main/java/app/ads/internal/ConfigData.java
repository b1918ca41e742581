/*
 * Field-less generated-style message with one shared default instance, registered under its class
 * when the class loads and handed out by defaultInstance and dynamicMethod.
 */
package app.ads.internal;

/**
 * Configuration message carried inside a timeout configuration (TimeoutConfig) and handed to request transforms.
 */
public final class ConfigData extends ProtoMessage4<ConfigData, ConfigBuilder10> implements ObjectFactory {
    private static final ConfigData DEFAULT_INSTANCE = new ConfigData();

    static {
        registerDefaultInstance(ConfigData.class, DEFAULT_INSTANCE);
    }

    public static ConfigData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Shifts the code down by one, then answers a byte 1, message info over the default
        // instance, a new message, a new builder, or the default instance; any other code,
        // including the skipped case 1, gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigData();
            case 4:
                return new ConfigBuilder10();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
