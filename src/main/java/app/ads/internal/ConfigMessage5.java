/*
 * Message type with two optional sub-messages, signals_ and settings_, backed by the ProtoMessage4
 * runtime. A shared default instance is registered when the class loads, and parsing and builders
 * start from it. dynamicMethod answers the runtime's requests for instances, builders and message
 * info.
 */
package app.ads.internal;

public final class ConfigMessage5
        extends ProtoMessage4<ConfigMessage5, ConfigMessage5Builder>
        implements ObjectFactory {
    private static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();

    private AesCtrKeyFormat signals_;
    private KeyParamsFormat settings_;

    static {
        ProtoMessage4.registerDefaultInstance(
                ConfigMessage5.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage5 parseFrom(ByteString data, ExtensionRegistry extensions) throws InvalidProtocolException {
        return ProtoMessage4.parseMessage(
                DEFAULT_INSTANCE, data, extensions);
    }

    public static ConfigMessage5Builder newBuilder() {
        return (ConfigMessage5Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Never returns null: an unset field reads as the sub-message's default instance, and
     * getSettings works the same way.
     */
    public final AesCtrKeyFormat getSignals() {
        return signals_ == null ? AesCtrKeyFormat.getDefaultInstance() : signals_;
    }

    /**
     * signals.getClass() throws NullPointerException for null, so a null value is never stored;
     * setSettings works the same way.
     */
    public static void setSignals(ConfigMessage5 configMessage5, AesCtrKeyFormat signals) {
        signals.getClass();
        configMessage5.signals_ = signals;
    }

    public final KeyParamsFormat getSettings() {
        KeyParamsFormat settingsMessage = settings_;
        return settingsMessage == null
                ? KeyParamsFormat.getDefaultInstance() : settingsMessage;
    }

    public static void setSettings(ConfigMessage5 configMessage5, KeyParamsFormat settings) {
        settings.getClass();
        configMessage5.settings_ = settings;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Switches on method - 1: 0 returns byte 1, 2 the message info, 3 a new empty message, 4 a
        // new builder and 5 the default instance; any other value returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(
                        ConfigMessage5.DEFAULT_INSTANCE,
                        "",
                        new Object[] { "", "" });
            case 3:
                return new ConfigMessage5();
            case 4:
                return new ConfigMessage5Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
