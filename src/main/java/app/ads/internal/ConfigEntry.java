/*
 * Message with no fields of its own and one shared default instance registered under its class.
 * Its nested Builder starts from that default instance.
 */
package app.ads.internal;

/**
 * One entry of a registry configuration message (ConfigMessage3): a key type the registry is set up with.
 */
public final class ConfigEntry extends ProtoMessage4<ConfigEntry, ConfigEntry.Builder> implements ObjectFactory {
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();

    static {
        registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The code shifted down by one selects a byte 1, message info over the default instance, a
        // new entry, a new nested Builder, or the default instance; any other code gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of ConfigEntry messages. */
    public static final class Builder extends BaseBuilder<ConfigEntry, Builder> implements ObjectFactory {
        /**
         * Every builder starts from the shared default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
