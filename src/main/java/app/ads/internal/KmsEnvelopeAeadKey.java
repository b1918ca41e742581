/*
 * Protobuf lite message holding a version number and a params message. Values are set through the
 * nested Builder or the static setters, and it is parsed from bytes against the registered default
 * instance. dynamicMethod is the hook the runtime calls for a fresh instance, a builder, the
 * default instance, the message info or the initialized flag.
 */
package app.ads.internal;

/** Tink's KmsEnvelopeAeadKey message: a version and its format (SettingsMessage2: the KEK URI and the DEM key template). */
public final class KmsEnvelopeAeadKey extends ProtoMessage4<KmsEnvelopeAeadKey, KmsEnvelopeAeadKey.Builder> implements ObjectFactory {
    private static final KmsEnvelopeAeadKey DEFAULT_INSTANCE;
    private int version_;
    private SettingsMessage2 params_;

    static {
        KmsEnvelopeAeadKey defaultInstance = new KmsEnvelopeAeadKey();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static block makes the default instance known to the runtime before
        // parseFrom or newBuilder can need it.
        ProtoMessage4.registerDefaultInstance(KmsEnvelopeAeadKey.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static KmsEnvelopeAeadKey parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public final int getVersion() {
        return version_;
    }

    public final SettingsMessage2 getParams() {
        // An unset params field reads as the SettingsMessage2 default instance, so this getter
        // never returns null.
        return params_ == null ? SettingsMessage2.getDefaultInstance() : params_;
    }

    public static void setParams(KmsEnvelopeAeadKey message, SettingsMessage2 params) {
        // getClass() throws NullPointerException on a null argument before the field is assigned,
        // so params cannot be set to null.
        params.getClass();
        message.params_ = params;
    }

    public static void setVersion(KmsEnvelopeAeadKey message, int version) {
        message.version_ = version;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as initialized without checking any field.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case NEW_MUTABLE_INSTANCE:
                return new KmsEnvelopeAeadKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<KmsEnvelopeAeadKey, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
