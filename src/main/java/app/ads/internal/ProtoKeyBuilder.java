/*
 * Protobuf message with an int version and a nested ProtoKey. setFormat and setDefaultVersion
 * write fields in place, newBuilder starts a builder from the registered default instance, and
 * getParams falls back to ProtoKey's default when nothing is set.
 */
package app.ads.internal;

/** Tink's KmsAeadKey message: a version and the key format (ProtoKey) naming the remote key. */
public final class ProtoKeyBuilder extends ProtoMessage4<ProtoKeyBuilder, ProtoKeyBuilder.Builder> implements ObjectFactory {
    private static final ProtoKeyBuilder DEFAULT_INSTANCE;
    private int version_;
    private ProtoKey params_;

    static {
        ProtoKeyBuilder defaultInstance = new ProtoKeyBuilder();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(ProtoKeyBuilder.class, defaultInstance);
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so its fields start unset.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoKeyBuilder parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public final int getVersion() {
        return version_;
    }

    public final ProtoKey getParams() {
        // Never null: an unset params_ reads as ProtoKey's default instance.
        return params_ == null ? ProtoKey.getDefaultInstance() : params_;
    }

    public static void setFormat(ProtoKeyBuilder message, ProtoKey params) {
        // Throws NullPointerException on null params before anything is stored, so this method
        // never sets params_ to null.
        params.getClass();
        message.params_ = params;
    }

    /** Sets the version this key manager writes (0). */
    public static void setDefaultVersion(ProtoKeyBuilder message) {
        message.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same request handling as ProtoKey; here the message info carries two entries, and
        // unknown kinds return null.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case NEW_MUTABLE_INSTANCE:
                return new ProtoKeyBuilder();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<ProtoKeyBuilder, Builder> implements ObjectFactory {
        /**
         * Every builder starts from the shared default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
