/*
 * Protobuf message with a single string field, the key URI. The static block makes and registers
 * the default instance, which parseFrom and Builder both start from.
 */
package app.ads.internal;

/** Tink's KmsAeadKeyFormat message: the URI of the key in the remote KMS. */
public final class ProtoKey extends ProtoMessage4<ProtoKey, ProtoKey.Builder> implements ObjectFactory {
    private static final ProtoKey DEFAULT_INSTANCE;
    /**
     * Initialized inline, so getValue returns a non-null String even on the default instance.
     */
    private String keyUri_ = "";

    static {
        ProtoKey defaultInstance = new ProtoKey();
        // DEFAULT_INSTANCE is assigned before registration, so the registry and getDefaultInstance
        // see the same object.
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(ProtoKey.class, defaultInstance);
    }

    public static ProtoKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoKey parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    /** The key URI. */
    public final String getValue() {
        return keyUri_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Each request kind the runtime asks for gets its answer here: new instances and builders
        // are fresh objects, the default instance is shared, and any other kind returns null.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case NEW_MUTABLE_INSTANCE:
                return new ProtoKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<ProtoKey, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
