package app.ads.internal;

public final class AdSettings2 extends ProtoMessage4<AdSettings2, AdSettingsBuilder> implements ObjectFactory {
    private static final AdSettings2 DEFAULT_INSTANCE;
    private int flags_;
    private ByteBlock value_;

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // the operation code is one-based
        switch (method - 1) {
            case 3:
                return new AdSettings2();
            case 4:
                return new AdSettingsBuilder(null);
            case 2:
                Object[] objArr = {"", ""};
                return new MessageInfoData(DEFAULT_INSTANCE, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static AdSettings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearFlags(AdSettings2 message) {
        message.flags_ = 0;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public static void setValue(AdSettings2 message, ByteBlock byteString) {
        message.value_ = byteString;
    }

    public final ByteBlock getValue() {
        return this.value_;
    }

    static {
        AdSettings2 q = new AdSettings2();
        DEFAULT_INSTANCE = q;
        ProtoMessage4.registerDefaultInstance(AdSettings2.class, q);
    }

    public static AdSettingsBuilder defaultInstance() {
        return (AdSettingsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AdSettings2 parseFrom(ByteBlock byteString, ExtensionLookup extensions) {
        return (AdSettings2) ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensions);
    }

    public AdSettings2() {
        ByteBlock byteString = ByteBlock.EMPTY;
        this.value_ = byteString;
    }
}
