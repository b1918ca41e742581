/*
 * Protocol-buffer-style message holding an enabled flag and a limit, each with a presence bit in
 * bitField. A static default instance is registered at class load and serves as the template for
 * new builders.
 */
package app.ads.internal;

public final class SettingsMessage extends ProtoMessage4<SettingsMessage, ConfigBuilder3> implements ObjectFactory {

    private int bitField;
    private boolean enabled;
    private int limit;

    private static final SettingsMessage defaultInstance;
    static {
        SettingsMessage defaultMessage = new SettingsMessage();
        defaultInstance = defaultMessage;
        ProtoMessage4.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static ConfigBuilder3 newBuilder() {
        return (ConfigBuilder3) defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object param0, Object param1) {
        // Dispatches on the request code: 1 returns byte 1, 3 the message info, 4 a fresh
        // instance, 5 a new builder, and 6 the shared default. Any other code, including 2, yields
        // null.
        switch (method) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] info = {"", "", ""};
                return new RawMessageInfo(defaultInstance, "", info);
            case 4:
                return new SettingsMessage();
            case 5:
                return new ConfigBuilder3(null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static void setLimit(SettingsMessage message, int limit) {
        // Bit 2 marks limit as set, so after both setEnabled and setLimit bitField is 3.
        message.bitField  |= 2;
        message.limit  = limit;
    }

    public static void setEnabled(SettingsMessage message, boolean enabled) {
        message.bitField  |= 1;
        message.enabled  = enabled;
    }
}
