package app.ads.internal;

public final class AesGcmKeyFormat extends BaseMessage<AesGcmKeyFormat, AesGcmKeyFormatBuilder> implements ObjectFactory {
    private static final AesGcmKeyFormat DEFAULT_INSTANCE;
    private int keySize;
    private int version;

    static {
        AesGcmKeyFormat aesGcmKeyFormat = new AesGcmKeyFormat();
        DEFAULT_INSTANCE = aesGcmKeyFormat;
        BaseMessage.registerDefaultInstance(AesGcmKeyFormat.class, aesGcmKeyFormat);
    }

    public static AesGcmKeyFormat parseFrom(ProtoBytes bytes, ProtoExtensionRegistry registry) throws InvalidProtocolException {
        return BaseMessage.parseFromInternal(DEFAULT_INSTANCE, bytes, registry);
    }

    public static AesGcmKeyFormatBuilder newBuilder() {
        return (AesGcmKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // app.ads.internal.BaseMessage
    public final Object dynamicMethod(int mode, Object param1, Object param2) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                AesGcmKeyFormat aesGcmKeyFormat = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(aesGcmKeyFormat, "", objArr);
            case 3:
                return new AesGcmKeyFormat();
            case 4:
                return new AesGcmKeyFormatBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AesGcmKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeySize(AesGcmKeyFormat aesGcmKeyFormat, int i) {
        aesGcmKeyFormat.keySize = i;
    }

    public final int getKeySize() {
        return this.keySize;
    }
}
