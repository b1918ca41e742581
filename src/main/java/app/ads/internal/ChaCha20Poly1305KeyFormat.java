/*
 * Message type with no fields. The static initializer creates one default instance and registers
 * it with ProtoMessage4. parseFrom hands that instance to the generic parser as its prototype.
 * dynamicMethod answers the runtime's requests by method code.
 */
package app.ads.internal;

/** Tink's ChaCha20Poly1305KeyFormat message (it has no fields: the key is always 32 random bytes). */
public final class ChaCha20Poly1305KeyFormat extends ProtoMessage4<ChaCha20Poly1305KeyFormat, ChaCha20Poly1305KeyFormat.Builder>
        implements ObjectFactory {
    private static final ChaCha20Poly1305KeyFormat DEFAULT_INSTANCE;

    static {
        ChaCha20Poly1305KeyFormat defaultInstance = new ChaCha20Poly1305KeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        // The instance is registered before any other static use of the class, so parsing and
        // building find it.
        ProtoMessage4.registerDefaultInstance(ChaCha20Poly1305KeyFormat.class, defaultInstance);
    }

    public static ChaCha20Poly1305KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChaCha20Poly1305KeyFormat parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields, so it always reports itself as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The empty info string and empty object array describe a message with no fields
                // to encode.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ChaCha20Poly1305KeyFormat();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any method code not listed returns null.
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<ChaCha20Poly1305KeyFormat, Builder> implements ObjectFactory {
        public Builder() {
            // Building starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }
}
