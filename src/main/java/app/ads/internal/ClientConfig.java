/*
 * Message type holding a revision number, a nested settings message and a byte payload, built on
 * the generic ProtoMessage4 message runtime. A single default instance is created in the static
 * initializer and registered with the runtime, and both parseFrom and newBuilder start from it.
 * The static helpers write straight into the message passed to them, and the getters read those
 * fields back.
 */
package app.ads.internal;

public final class ClientConfig extends ProtoMessage4<ClientConfig, NativeAdBuilder> implements ObjectFactory {
    private int revision;
    private KeyVersionMessage settings;
    private ByteString payload_ = ByteString.EMPTY;
    private static final ClientConfig DEFAULT_INSTANCE;

    public static void setSettings(ClientConfig message, KeyVersionMessage settings) {
        // getClass() throws NullPointerException on a null argument, so a null settings is
        // rejected before anything is assigned.
        settings.getClass();
        message.settings = settings;
    }

    public static ClientConfig parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public static NativeAdBuilder newBuilder() {
        return (NativeAdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Answers the message runtime's requests (initialization state, schema, new instances, builder, default instance).
    @Override
    public final Object dynamicMethod(int method, Object firstArgument, Object secondArgument) {
        // The runtime's method codes start at 1, so subtracting 1 maps them onto cases 0 to 5;
        // code 2 and any unknown code return null.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClientConfig();
            case 4:
                return new NativeAdBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final KeyVersionMessage getSettings() {
        KeyVersionMessage current = this.settings;
        // An unset settings field reads as the settings type's shared default instance instead of
        // null, so callers need no null check.
        return current == null ? KeyVersionMessage.getInstance() : current;
    }

    public static void setPayload(ClientConfig message, ByteString payload) {
        message.payload_ = payload;
    }

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearRevision(ClientConfig message) {
        message.revision = 0;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    static {
        // DEFAULT_INSTANCE is assigned inside the call, so it is non-null before registration;
        // parseFrom and newBuilder both depend on it.
        ProtoMessage4.registerDefaultInstance(ClientConfig.class, DEFAULT_INSTANCE = new ClientConfig());
    }
}
