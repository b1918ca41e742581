/*
 * Message holding an optional extras submessage and a label string. Parsing goes through
 * ProtoMessage4, starting from the shared DEFAULT_INSTANCE, and dynamicMethod answers numbered
 * requests from that base class. The static block registers the default instance when the class
 * initializes.
 */
package app.ads.internal;

// A protobuf message.
public final class SettingsMessage2 extends ProtoMessage4<SettingsMessage2, ConfigBuilder4> implements ObjectFactory {
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private TextMessage extras;
    private String label = "";

    public static SettingsMessage2 parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int methodIndex, Object arg1, Object arg2) {
        // Subtracting one maps index 1 to case 0. Indices 1 to 6 return, in order, the byte 1,
        // null, message info, a new message, a new ConfigBuilder4 and the default instance, and
        // any other index returns null.
        switch (methodIndex - 1) {
            case 0:
                return Byte.valueOf((byte)1);
            case 1:
                return null;
            case 2: {
                Object[] fields = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new SettingsMessage2();
            case 4: {
                return new ConfigBuilder4();
            }
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final TextMessage getExtras() {
        TextMessage msg = this.extras;
        if (msg == null) {
            // This getter never returns null, since it falls back to TextMessage's default
            // instance. Use hasExtras to tell an unset field from one that was set.
            msg = TextMessage.getDefaultInstance();
        }
        return msg;
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage2 getFallbackInstance() {
        // Returns the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasExtras() {
        return extras != null;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered here.
        ProtoMessage4.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }
}
