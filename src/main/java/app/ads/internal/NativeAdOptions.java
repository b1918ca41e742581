package app.ads.internal;

public final class NativeAdOptions extends ProtoMessage4<NativeAdOptions, NativeAdOptionsBuilder> implements ObjectFactory {
    private static final NativeAdOptions DEFAULT_INSTANCE = new NativeAdOptions();
    private int bits_;
    private ByteBlock payload_ = ByteBlock.EMPTY;
    private SignalMessage signalMessage_;
    private ByteBlock signature_ = ByteBlock.EMPTY;

    static {
        ProtoMessage4.registerDefaultInstance(NativeAdOptions.class, DEFAULT_INSTANCE);
    }

    public final int getBits() {
        return this.bits_;
    }

    public final SignalMessage getSignalMessage() {
        SignalMessage signalMessage = this.signalMessage_;
        if (signalMessage != null) {
            return signalMessage;
        }
        return SignalMessage.getDefaultInstance();
    }

    public final ByteBlock getPayload() {
        return this.payload_;
    }

    public final ByteBlock getSignature() {
        return this.signature_;
    }

    public static NativeAdOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NativeAdOptions getEmptyMessage() {
        return DEFAULT_INSTANCE;
    }

    public static NativeAdOptions parseFrom(ByteBlock data, ExtensionTable extensionTable) {
        return ProtoMessage4.parseFrom(DEFAULT_INSTANCE, data, extensionTable);
    }

    public static NativeAdOptionsBuilder newBuilder() {
        return (NativeAdOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = {"", "", "", ""};
            return new MessageLayout(DEFAULT_INSTANCE, "", objects);
        } else if (i == 3) {
            return new NativeAdOptions();
        } else {
            if (i == 4) {
                return new NativeAdOptionsBuilder(null);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static void setSignalMessage(NativeAdOptions t, SignalMessage value) {
        value.getClass();
        t.signalMessage_ = value;
    }

    public static void clearBits(NativeAdOptions t) {
        t.bits_ = 0;
    }

    public static void setPayload(NativeAdOptions t, ByteBlock value) {
        t.payload_ = value;
    }

    public static void setSignature(NativeAdOptions t, ByteBlock value) {
        t.signature_ = value;
    }
}
