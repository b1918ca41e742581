/*
 * Holds a message with a single int field, bits, built on the same ProtoMessage4 pattern. A shared
 * default instance is registered when the class loads, and parseFrom reads bytes against it.
 * dynamicMethod handles the numbered requests.
 */
package app.ads.internal;

public final class AdPingMessage extends ProtoMessage4<AdPingMessage, AdPingBuilder> implements ObjectFactory {
    private static final AdPingMessage DEFAULT_INSTANCE;
    private int bits;

    static {
        AdPingMessage adPingMessage = new AdPingMessage();
        DEFAULT_INSTANCE = adPingMessage;
        ProtoMessage4.registerDefaultInstance(AdPingMessage.class, adPingMessage);
    }

    public static AdPingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdPingMessage parseFrom(ByteString byteInput, ExtensionRegistry extensionRegistry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    public static AdPingMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object arg, Object arg2) {
        // Subtracting one maps i = 1 to case 0, so i = 1 yields the byte 1. i = 4 yields a new
        // message, i = 5 a new AdPingBuilder and i = 6 the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AdPingMessage();
            case 4:
                return new AdPingBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
