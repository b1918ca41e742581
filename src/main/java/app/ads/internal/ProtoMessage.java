/*
 * Protobuf-style message with an int version and a PayloadMessage payload, backed by a registered
 * default instance. Static setters change a given message, and getPayload falls back to the
 * payload default when no payload is set. dynamicMethod answers the generic message runtime's
 * requests by number.
 */
package app.ads.internal;

public final class ProtoMessage
        extends ProtoMessage4<ProtoMessage, SchemaBuilder>
        implements ObjectFactory {
    private int version_;
    private PayloadMessage payload_;

    public ProtoMessage() {
    }

    public final PayloadMessage getPayload() {
        return payload_ == null ? PayloadMessage.getDefaultInstance() : payload_;
    }

    public static void setPayload(ProtoMessage message, PayloadMessage payload) {
        // getClass dereferences payload, so a null payload throws a NullPointerException before
        // the field is set.
        payload.getClass();
        message.payload_ = payload;
    }

    public final int getVersion() {
        return version_;
    }

    public static void setVersion(ProtoMessage message, int version) {
        message.version_ = version;
    }

    public static ProtoMessage parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SchemaBuilder newBuilder() {
        return (SchemaBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        // The default instance is created and registered with ProtoMessage4 when the class loads,
        // before parseFrom or newBuilder can use it.
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(ProtoMessage.class,
                defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Method numbers are shifted down by one. 1 returns byte 1, 3 returns the message info, 4
        // returns a new message, 5 returns a new builder and 6 returns the default instance. Every
        // other number, including 2, returns null.
        int protoMessageId = methodToInvoke - 1;
        if (protoMessageId == 0) {
            return (byte) 1;
        } else if (protoMessageId != 2) {
            switch (protoMessageId) {
                case 3:
                    return new ProtoMessage();
                case 4:
                    return new SchemaBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                default:
                    return null;
            }
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
