/*
 * Defines an empty protobuf-style message: one shared default instance is registered with
 * ProtoMessage4 when the class loads, it answers the generic requests that dynamicMethod
 * dispatches on, and every Builder starts from that same instance. The message info holds an empty
 * description and an empty object table.
 */
package app.ads.internal;

/** Payload of a versioned request message (a message whose field layout was not kept). */
public final class PayloadMessage extends ProtoMessage4<PayloadMessage, PayloadMessage.Builder> implements ObjectFactory {
    private static final PayloadMessage DEFAULT_INSTANCE;

    static {
        PayloadMessage defaultInstance = new PayloadMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(PayloadMessage.class, defaultInstance);
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // The value 1 reports the message as initialized without any check.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // An empty description string and an empty object array describe a message with no
                // fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new PayloadMessage();
            case NEW_BUILDER:
                return new PayloadMessage.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Any other method code yields null.
            default:
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<PayloadMessage, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
