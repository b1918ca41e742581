/*
 * A protobuf-lite style message with one shared default instance, which the static block registers
 * for its class. Parsing and builder creation both start from that instance. dynamicMethod answers
 * the runtime's requests by number, and setMaxSize writes a fixed size into a given config.
 */
package app.ads.internal;

public final class ProtoConfig extends ProtoMessage4<ProtoConfig, ConfigBuilder20> implements ObjectFactory {
    /**
     * Created before the static block runs, so the registered instance is always this object.
     */
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int maxSize;
    private int value;

    static {
        ProtoMessage4.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig parseFrom(ByteString bytes, ExtensionRegistry extensionRegistryLite) throws InvalidProtocolException {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static ConfigBuilder20 newBuilder() {
        return (ConfigBuilder20) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // The method number is shifted down by one. Method 1 returns byte 1, 3 returns the message
        // info, 4 returns a new message, 5 returns a new builder and 6 returns the default
        // instance. Method 2 and any other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ConfigBuilder20(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMaxSize(ProtoConfig config) {
        // Always writes 64 into the given config, whatever it held before; no other size can be
        // passed in.
        config.maxSize = 64;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }
}
