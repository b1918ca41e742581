/*
 * Holds a message with a NativeAdOptions consent field, an int flags field and a ByteString
 * status, built on ProtoMessage4. One registered default instance serves as the starting point for
 * newBuilder, getStatus and parseFrom. Static setters write the given instance's fields directly.
 */
package app.ads.internal;

public final class PrivacyMessage extends ProtoMessage4<PrivacyMessage, PrivateMessageBuilder> implements ObjectFactory {
    private static final PrivacyMessage DEFAULT_INSTANCE;
    private NativeAdOptions consent_;
    private int flags_;
    private ByteString status_;

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // the operation code is one-based
        switch (method - 1) {
            // The dispatch works as in AdSettings2: method 5 gives case 4 and a new
            // PrivateMessageBuilder, and method 2, or any code outside 1 to 6, returns null.
            case 3:
                return new PrivacyMessage();
            case 4:
                return new PrivateMessageBuilder(null);
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static PrivateMessageBuilder newBuilder() {
        return (PrivateMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static void setConsent(PrivacyMessage message, NativeAdOptions consentMessage) {
        // getClass on a null argument throws NullPointerException before consent_ is assigned, so
        // a null consent is rejected, not stored.
        consentMessage.getClass();
        message.consent_ = consentMessage;
    }

    public PrivacyMessage() {
        // status_ starts empty, so getStatusValue returns a value, not null, until setStatus
        // stores something else.
        ByteString byteString = ByteString.EMPTY;
        this.status_ = byteString;
    }

    public final NativeAdOptions getConsent() {
        NativeAdOptions consentMessage = this.consent_;
        // An unset consent reads as the NativeAdOptions default instance, so this never returns
        // null.
        return consentMessage == null ? NativeAdOptions.getDefaultInstance() : consentMessage;
    }

    public static void setStatus(PrivacyMessage message, ByteString byteString) {
        message.status_ = byteString;
    }

    /**
     * Returns the shared default PrivacyMessage; the status bytes come from getStatusValue.
     */
    public static PrivacyMessage getStatus() {
        return DEFAULT_INSTANCE;
    }

    public static void clearFlags(PrivacyMessage message) {
        message.flags_ = 0;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final ByteString getStatusValue() {
        return this.status_;
    }

    static {
        PrivacyMessage q = new PrivacyMessage();
        DEFAULT_INSTANCE = q;
        ProtoMessage4.registerDefaultInstance(PrivacyMessage.class, q);
    }

    public static PrivacyMessage parseFrom(ByteString byteString, ExtensionRegistry extensions) {
        return (PrivacyMessage) ProtoMessage4.parseMessage(DEFAULT_INSTANCE, byteString, extensions);
    }
}
