/*
 * Message with one int field, packageMode, and one shared default instance registered when the
 * class loads. Callers read packageMode through the getter and write it through the static setter.
 * dynamicMethod switches on named method constants with no index shift.
 */
package app.ads.internal;

/** Header of a render settings message: a package mode (a message whose other fields were not kept). */
public final class ConfigMessage7 extends ProtoMessage4<ConfigMessage7, ConfigBuilder11> implements ObjectFactory {
    /**
     * Assigned in the static block below, before the same instance is registered.
     */
    private static final ConfigMessage7 DEFAULT_INSTANCE;

    static {
        ConfigMessage7 defaultInstance = new ConfigMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(ConfigMessage7.class, defaultInstance);
    }

    public static ConfigMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Zero until setPackageMode is called.
     */
    private int packageMode;

    public final int getPackageMode() {
        return packageMode;
    }

    /**
     * Writes into the given message directly; any int value is accepted.
     */
    public static void setPackageMode(ConfigMessage7 message, int value) {
        message.packageMode = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Cases are the named method constants themselves; any constant not listed gives null.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage7();
            case NEW_BUILDER:
                return new ConfigBuilder11();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
