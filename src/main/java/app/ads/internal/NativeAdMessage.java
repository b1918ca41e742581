/*
 * Message type that holds a template message, an int bit field and raw template bytes, with a
 * shared default instance. Its static setters take the target message as their first argument.
 * dynamicMethod answers the base class by command number: 1 returns the byte 1, 3 message info, 4
 * a new instance, 5 a new builder and 6 the default instance. Any other command returns null.
 */
package app.ads.internal;

public final class NativeAdMessage extends ProtoMessage4<NativeAdMessage, MessageBuilder3>
    implements ObjectFactory {
    private static final NativeAdMessage DEFAULT_INSTANCE;

    private KeyVersionMessage adTemplate;
    private int bitField;
    /**
     * Starts as the empty byte string, so getTemplateBytes returns a non-null value unless a
     * setter stores null.
     */
    private ByteString templateBytes = ByteString.EMPTY;

    public static void setAdTemplate(NativeAdMessage message, KeyVersionMessage adTemplate) {
        // getClass() throws NullPointerException on a null template, so the field is left
        // unchanged in that case.
        adTemplate.getClass();
        message.adTemplate = adTemplate;
    }

    public static void setTemplateBytes(NativeAdMessage message, ByteString templateBytes) {
        message.templateBytes = templateBytes;
    }

    public static void clearBitField(NativeAdMessage message) {
        message.bitField = 0;
    }

    public static NativeAdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NativeAdMessage parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        // Parsing uses DEFAULT_INSTANCE as the prototype for the new message.
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageBuilder3 newBuilder() {
        return (MessageBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int command, Object arg1, Object arg2) {
        switch (command) {
            default:
                return null;
            case 1:
                return (byte) 1;
            case 3: {
                Object[] objectArr = new Object[3];
                objectArr[0] = "";
                objectArr[1] = "";
                objectArr[2] = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            }
            case 4:
                return new NativeAdMessage();
            case 5:
                return new MessageBuilder3(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
    }

    public final KeyVersionMessage getAdTemplate() {
        // An unset template reads as the template type's default instance instead of null.
        return this.adTemplate == null ? KeyVersionMessage.getDefaultInstance() : this.adTemplate;
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ByteString getTemplateBytes() {
        return this.templateBytes;
    }

    public NativeAdMessage() {}

    static {
        // The default instance is built and registered with ProtoMessage4 for this class when the
        // class is initialized.
        DEFAULT_INSTANCE = new NativeAdMessage();
        ProtoMessage4.registerDefaultInstance(NativeAdMessage.class, DEFAULT_INSTANCE);
    }
}
