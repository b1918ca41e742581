/*
 * Message class with an int flags field and a byte payload, backed by a default instance that is
 * registered when the class loads. Static setters write the fields of a given instance directly.
 * newBuilder and parseFrom both start from the default instance.
 */
package app.ads.internal;

public final class SettingsMessage3 extends ProtoMessage4<SettingsMessage3, Builder2> implements ObjectFactory {

    private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    private int flags_;
    /**
     * Starts as the empty byte string, so an unset payload reads as empty rather than null.
     */
    private ByteString payload_ = ByteString.EMPTY;

    public static SettingsMessage3 parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    // Operation codes are offset by one: 0 = initialization state, 2 = message info,
    // 3 = new instance, 4 = new builder, 5 = default instance.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SettingsMessage3();
            case 4:
                return new Builder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Builder2 newBuilder() {
        return (Builder2) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public static void clearFlags(SettingsMessage3 settingsMessage3) {
        // Clearing sets flags back to 0, the same value a fresh instance holds.
        settingsMessage3.flags_ = 0;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    public static void setPayload(SettingsMessage3 settingsMessage3, ByteString value) {
        settingsMessage3.payload_ = value;
    }

    static {
        // This runs after DEFAULT_INSTANCE is created, because static initializers execute in
        // textual order.
        registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
    }
}
