/*
 * Message type holding one int version, with a single default instance registered at class load;
 * dynamicMethod answers the runtime's numbered requests.
 */
package app.ads.internal;

public final class KeyVersionMessage extends ProtoMessage4<KeyVersionMessage, KeyVersionMessageBuilder> implements ObjectFactory {
    private static final KeyVersionMessage defaultInstance = new KeyVersionMessage();
    private int version;

    static {
        ProtoMessage4.registerDefaultInstance(KeyVersionMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: for example, i = 4 reaches case 3 and returns a new empty
        // message, i = 6 returns the shared default, and i = 2 or any unlisted code returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new KeyVersionMessage();
            case 4:
                return new KeyVersionMessageBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public static KeyVersionMessageBuilder newBuilder() {
        return (KeyVersionMessageBuilder) defaultInstance.createBuilder();
    }

    public static KeyVersionMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static KeyVersionMessage getInstance() {
        return defaultInstance;
    }

    public static void setVersion(KeyVersionMessage message) {
        // Changes the given message in place; if the default instance is passed, every caller of
        // getDefaultInstance sees the new value.
        message.version = 16;
    }

}
