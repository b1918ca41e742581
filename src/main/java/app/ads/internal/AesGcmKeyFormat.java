/*
 * Protocol message holding a key size and a version, with one shared default instance that drives
 * parsing and builder creation. The static block registers that default with the base message
 * class before any parse or builder call, so parseFrom and newBuilder both depend on it.
 * dynamicMethod answers the base class's numbered requests for instances, builders and message
 * info.
 */
package app.ads.internal;

public final class AesGcmKeyFormat extends ProtoMessage4<AesGcmKeyFormat, ProtoBuilder2> implements ObjectFactory {
    private static final AesGcmKeyFormat DEFAULT_INSTANCE;
    private int keySize;
    private int version;

    static {
        AesGcmKeyFormat aesGcmKeyFormat = new AesGcmKeyFormat();
        DEFAULT_INSTANCE = aesGcmKeyFormat;
        ProtoMessage4.registerDefaultInstance(AesGcmKeyFormat.class, aesGcmKeyFormat);
    }

    public static AesGcmKeyFormat parseFrom(ByteString bytes, ExtensionRegistry registry) throws InvalidProtocolException {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static ProtoBuilder2 newBuilder() {
        return (ProtoBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.ads.internal.ProtoMessage4
    public final Object dynamicMethod(int mode, Object param1, Object param2) {
        // mode is shifted down by one: mode 1 returns the byte 1, 3 the message info, 4 a new
        // empty message, 5 a new builder and 6 the default instance; mode 2 and any unknown mode
        // return null.
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                AesGcmKeyFormat aesGcmKeyFormat = DEFAULT_INSTANCE;
                return new RawMessageInfo(aesGcmKeyFormat, "", objArr);
            case 3:
                return new AesGcmKeyFormat();
            case 4:
                return new ProtoBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AesGcmKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes the key size directly into the given message instance rather than into this one.
     */
    public static void setKeySize(AesGcmKeyFormat aesGcmKeyFormat, int i) {
        aesGcmKeyFormat.keySize = i;
    }

    public final int getKeySize() {
        return this.keySize;
    }
}
