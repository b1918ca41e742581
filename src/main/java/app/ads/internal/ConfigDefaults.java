package app.ads.internal;

/** The default settings message (what ConfigBuilder builds); no fields are read yet. */
public final class ConfigDefaults extends ProtoMessage4<ConfigDefaults, ConfigBuilder> implements ObjectFactory {
    private static final ConfigDefaults DEFAULT_INSTANCE = new ConfigDefaults();

    static {
        registerDefaultInstance(ConfigDefaults.class, DEFAULT_INSTANCE);
    }

    public static ConfigDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigDefaults();
            case 4:
                return new ConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
