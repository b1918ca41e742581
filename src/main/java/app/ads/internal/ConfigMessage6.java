/*
 * Message type with one shared default instance, registered with ProtoMessage4 when the class
 * loads; dynamicMethod answers by operation number with a constant byte 1, a schema description, a
 * new message, a new builder or the default instance.
 */
package app.ads.internal;

public final class ConfigMessage6 extends ProtoMessage4<ConfigMessage6, ConfigMessageBuilder> implements ObjectFactory {
    private static final ConfigMessage6 DEFAULT_INSTANCE;
    private int flags;
    private int syntax = 2;

    static {
        ConfigMessage6 defaultInstance = new ConfigMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(ConfigMessage6.class, defaultInstance);
    }

    public static ConfigMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // app.ads.internal.ProtoMessage4
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // Codes are shifted down by one, so 1 gives the byte, 3 the RawMessageInfo, 4 to 6 a new
        // message, a new builder and the default; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeValidator.INSTANCE});
            case 3:
                return new ConfigMessage6();
            case 4:
                return new ConfigMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
