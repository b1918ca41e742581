/*
 * A protobuf-lite message that holds the AES-CTR parameters and the key size in bytes. One shared
 * default instance is created and registered when the class loads, and its fields change only
 * through the static setters. dynamicMethod answers the runtime's generic requests by selector: a
 * constant 1, the message info, a fresh instance, a builder or the default instance, and null for
 * any other selector.
 */
package app.ads.internal;

/** Tink's AesCtrKeyFormat message: the AES-CTR parameters (IV size) and the key size in bytes. */
public final class AesCtrKeyFormat extends ProtoMessage4<AesCtrKeyFormat, AesCtrKeyFormatBuilder> implements ObjectFactory {
    private static final AesCtrKeyFormat DEFAULT_INSTANCE;
    private KeyVersionMessage params_;
    private int keySize_;

    static {
        AesCtrKeyFormat defaultInstance = new AesCtrKeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(AesCtrKeyFormat.class, defaultInstance);
    }

    public static AesCtrKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AesCtrKeyFormatBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AesCtrKeyFormat parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public final KeyVersionMessage getParams() {
        // Never returns null: an unset params field reads as the default instance.
        return params_ == null ? KeyVersionMessage.getDefaultInstance() : params_;
    }

    public final int getKeySize() {
        return keySize_;
    }

    public static void setParams(AesCtrKeyFormat message, KeyVersionMessage params) {
        // Throws NullPointerException on a null argument before the field is touched.
        params.getClass();
        message.params_ = params;
    }

    public static void setKeySize(AesCtrKeyFormat message, int keySize) {
        // Takes any int; the key factory's validateKeyFormat is where the size gets checked.
        message.keySize_ = keySize;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Selectors are shifted down by one, so selector 1 yields the constant and selector 2
        // falls through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new AesCtrKeyFormat();
            case 4:
                return new AesCtrKeyFormatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
