/*
 * A message type with three private fields and a single default instance, which the static
 * initializer registers with ProtoMessage4. dynamicMethod switches on n: 1 gives byte 1, 3 gives
 * the message info built from the default instance, 4 a new message, 5 a new builder, 6 the
 * default instance, and any other value, 2 included, gives null.
 */
package app.ads.internal;

public final class ConfigMessage11 extends ProtoMessage4<
        ConfigMessage11,
        ConfigBuilder7>
        implements ObjectFactory {
    private static final ConfigMessage11 defaultInstance;

    public static ConfigMessage11 getDefaultInstance() {
        return defaultInstance;
    }

    private int flags;
    private DeviceStatus config;
    private int limit;

    @Override
    public final Object dynamicMethod(int n, Object arg1, Object arg2) {
        switch (n - 1) {
            default:
                return null;
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] new_obj_array = new Object[]{"", "", IntFlagTester.INSTANCE, ""};
                return new RawMessageInfo(ConfigMessage11.defaultInstance, "", new_obj_array);
            }
            case 3: {
                return new ConfigMessage11();
            }
            case 4: {
                return new ConfigBuilder7();
            }
            case 5: {
                return ConfigMessage11.defaultInstance;
            }
        }
    }

    static {
        // Registration happens when the class is loaded, so getDefaultInstance is non-null from
        // the first time any static member is used.
        ProtoMessage4.registerDefaultInstance(ConfigMessage11.class, defaultInstance = new ConfigMessage11());
    }
}
