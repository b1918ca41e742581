/*
 * Holds a small message with a name, a timestamp and an enabled flag, and records which of them
 * were set in a bit mask. The static block creates one shared default instance and registers it
 * with the message runtime. `newBuilder` starts from that instance. `dynamicMethod` is how the
 * runtime asks the class for its default instance, a fresh instance, a builder or its schema.
 */
package app.ads.internal;

public final class ConfigMessage8 extends ProtoMessage4<ConfigMessage8, ConfigOptionsBuilder> implements ObjectFactory {

    private static final ConfigMessage8 DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
    private String name;
    private boolean enabled;

    static {
        ConfigMessage8 sconfigmessage8 = new ConfigMessage8();
        DEFAULT_INSTANCE = sconfigmessage8;
        registerDefaultInstance(ConfigMessage8.class, sconfigmessage8);
    }

    public ConfigMessage8() {
        name = "";
    }

    public static ConfigOptionsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the message runtime's requests, selected by index.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifts the runtime's index down by one. Index 1 returns byte 1, 3 returns the schema, 4
        // a new message, 5 a new builder and 6 the shared default. Index 2 and any other value
        // return null.
        int step = method - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigOptionsBuilder(null);
                }
                return new ConfigMessage8();
            }
            Object[] objects = {"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    /**
     * Each setter ORs in its own presence bit: name 1, timestamp 2, enabled 4. For example,
     * calling setName and then setEnabled leaves bitField0 at 5.
     */
    public static void setTimestamp(ConfigMessage8 message, long timestamp) {
        message.bitField0 |= 2;
        message.timestamp = timestamp;
    }

    public static void setEnabled(ConfigMessage8 message, boolean enabled) {
        message.bitField0 |= 4;
        message.enabled = enabled;
    }

    public static ConfigMessage8 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage8 message, String name) {
        message.bitField0 |= 1;
        message.name = name;
    }
}
