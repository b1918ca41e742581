/*
 * Holds an AES-EAX key format message with a params field and an int key size. It offers a shared
 * default instance, a builder and parsing from a ByteString through ProtoMessage4, which reaches
 * the class's own parts through dynamicMethod.
 */
package app.ads.internal;

/** Tink's AesEaxKeyFormat message: the AES-EAX parameters (IV size) and the key size in bytes. */
public final class AesEaxKeyFormat extends ProtoMessage4<AesEaxKeyFormat, AesEaxKeyFormatBuilder> implements ObjectFactory {
    private static final AesEaxKeyFormat DEFAULT_INSTANCE;
    private KeyVersionMessage params_;
    private int keySize_;

    static {
        // The default is stored in the field first and then registered with ProtoMessage4 under
        // the class object, both during class initialization.
        AesEaxKeyFormat defaultInstance = new AesEaxKeyFormat();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(AesEaxKeyFormat.class, defaultInstance);
    }

    public static AesEaxKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AesEaxKeyFormatBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AesEaxKeyFormat parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public final KeyVersionMessage getParams() {
        // An unset params field reads as the default instance, so this getter never returns null.
        return params_ == null ? KeyVersionMessage.getDefaultInstance() : params_;
    }

    public final int getKeySize() {
        return keySize_;
    }

    public static void setParams(AesEaxKeyFormat message, KeyVersionMessage params) {
        // Throws NullPointerException on a null params, so the field is never set to null here.
        params.getClass();
        message.params_ = params;
    }

    public static void setKeySize(AesEaxKeyFormat message, int keySize) {
        message.keySize_ = keySize;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Selectors are shifted down by one before the switch: 1 gives the initialized byte 1, 3
        // the message info, 4 a new instance, 5 a builder and 6 the default; 2 and any other value
        // give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new AesEaxKeyFormat();
            case 4:
                return new AesEaxKeyFormatBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
