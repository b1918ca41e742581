/*
 * Protobuf-style message with three int fields. dynamicMethod answers the runtime's requests by
 * operation code, and the static block creates and registers the one shared default instance.
 */
package app.ads.internal;

public final class ConfigMessage4 extends ProtoMessage4<ConfigMessage4, MobileAdsOptions> implements ObjectFactory {
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    private int flags_;
    private int size_;
    private int version_;

    public static ConfigMessage4 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        ProtoMessage4.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. Shifted 0 returns byte 1, 2 returns message info over the
        // default instance, 3 a new message, 4 a new MobileAdsOptions, 5 the default instance, and
        // anything else null. For example, i=4 gives i2=3 and a new ConfigMessage4.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (i2 == 3) {
                return new ConfigMessage4();
            }
            if (i2 == 4) {
                return new MobileAdsOptions();
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }
}
