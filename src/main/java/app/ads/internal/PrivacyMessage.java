package app.ads.internal;

public final class PrivacyMessage extends ProtoMessage4<PrivacyMessage, PrivacyMessageBuilder> implements ObjectFactory {
    private static final PrivacyMessage DEFAULT_INSTANCE;
    private ConsentMessage consent_;
    private int flags_;
    private ByteBlock status_;

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // the operation code is one-based
        switch (method - 1) {
            case 3:
                return new PrivacyMessage();
            case 4:
                return new PrivacyMessageBuilder(null);
            case 2:
                Object[] objArr = {"", "", ""};
                return new MessageInfoData(DEFAULT_INSTANCE, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static PrivacyMessageBuilder getDefaultInstance() {
        return (PrivacyMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setConsent(PrivacyMessage message, ConsentMessage consentMessage) {
        consentMessage.getClass();
        message.consent_ = consentMessage;
    }

    public PrivacyMessage() {
        ByteBlock byteString = ByteBlock.EMPTY;
        this.status_ = byteString;
    }

    public final ConsentMessage getConsent() {
        ConsentMessage consentMessage = this.consent_;
        return consentMessage == null ? ConsentMessage.defaultInstance() : consentMessage;
    }

    public static void setStatus(PrivacyMessage message, ByteBlock byteString) {
        message.status_ = byteString;
    }

    public static PrivacyMessage getStatus() {
        return DEFAULT_INSTANCE;
    }

    public static void clearFlags(PrivacyMessage message) {
        message.flags_ = 0;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final ByteBlock getStatusValue() {
        return this.status_;
    }

    static {
        PrivacyMessage q = new PrivacyMessage();
        DEFAULT_INSTANCE = q;
        ProtoMessage4.registerDefaultInstance(PrivacyMessage.class, q);
    }

    public static PrivacyMessage parseFrom(ByteBlock byteString, ExtensionLookup extensions) {
        return (PrivacyMessage) ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensions);
    }
}
