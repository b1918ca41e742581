/*
 * Field-less message with one registered default instance and a nested Builder that starts from
 * it. dynamicMethod hands out new instances, builders and the default.
 */
package app.ads.internal;

/**
 * One item of the options message ConfigMessage12.
 */
public final class ConfigItem extends ProtoMessage4<ConfigItem, ConfigItem.Builder> implements ObjectFactory {
    private static final ConfigItem DEFAULT_INSTANCE = new ConfigItem();

    static {
        registerDefaultInstance(ConfigItem.class, DEFAULT_INSTANCE);
    }

    public static ConfigItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // After shifting the code down by one, five cases return a byte 1, message info, a new
        // item, a new Builder, or the default instance; any other code gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigItem();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of ConfigItem messages. */
    public static final class Builder extends BaseBuilder<ConfigItem, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
