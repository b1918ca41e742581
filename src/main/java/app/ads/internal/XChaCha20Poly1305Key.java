/*
 * A protobuf-lite message that holds an XChaCha20-Poly1305 key as an int version and the key
 * bytes. Instances come from the builder or from parseFrom, and both start from the shared default
 * instance. The static setters write fields directly. XChaCha20KeyFormatManager calls them on a
 * builder's instance after copyOnWrite.
 */
package app.ads.internal;

/** Tink's XChaCha20Poly1305Key message: the key version and the 32-byte key value. */
public final class XChaCha20Poly1305Key extends ProtoMessage4<XChaCha20Poly1305Key, XChaCha20Poly1305Key.Builder> implements ObjectFactory {
    private static final XChaCha20Poly1305Key DEFAULT_INSTANCE;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        XChaCha20Poly1305Key defaultInstance = new XChaCha20Poly1305Key();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default instance lets the runtime look it up by class when it parses or
        // builds this message.
        ProtoMessage4.registerDefaultInstance(XChaCha20Poly1305Key.class, defaultInstance);
    }

    public static XChaCha20Poly1305Key getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static XChaCha20Poly1305Key parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public final int getVersion() {
        return version_;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public static void setVersion(XChaCha20Poly1305Key message, int version) {
        message.version_ = version;
    }

    public static void setKeyValue(XChaCha20Poly1305Key message, ByteString keyValue) {
        // getClass() throws NullPointerException for a null key value before the field is written,
        // so keyValue_ is never null.
        keyValue.getClass();
        message.keyValue_ = keyValue;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields, so it always reports itself initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case NEW_MUTABLE_INSTANCE:
                return new XChaCha20Poly1305Key();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other method code gets null.
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<XChaCha20Poly1305Key, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
