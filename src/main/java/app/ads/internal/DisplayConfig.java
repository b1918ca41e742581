/*
 * Message type with a revision number and a byte payload, built on the ProtoMessage4 runtime. Its
 * single default instance is created and registered in the static initializer and is the starting
 * point for parseFrom and newBuilder. Static helpers reset the revision or replace the payload on
 * a given message.
 */
package app.ads.internal;

public final class DisplayConfig extends ProtoMessage4<DisplayConfig, ConfigBuilder19> implements ObjectFactory {
    private static final DisplayConfig DEFAULT_INSTANCE;
    private int revision;
    /**
     * The payload starts as ByteString.EMPTY, so getPayload returns an empty value rather than
     * null until it is set.
     */
    private ByteString payload_ = ByteString.EMPTY;

    public static ConfigBuilder19 newBuilder() {
        return (ConfigBuilder19) DEFAULT_INSTANCE.createBuilder();
    }

    public static DisplayConfig parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    // Answers the message runtime's requests (initialization state, schema, new instances, builder, default instance).
    @Override
    public final Object dynamicMethod(int method, Object firstArgument, Object secondArgument) {
        // Method codes are 1-based; after subtracting 1, code 2 and any unknown code fall through
        // to return null.
        switch(method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DisplayConfig();
            case 4:
                return new ConfigBuilder19(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static DisplayConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearRevision(DisplayConfig message) {
        // Resetting the revision to 0 makes getRevision return the int default.
        message.revision = 0;
    }

    public static void setPayload(DisplayConfig message, ByteString payload) {
        message.payload_ = payload;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }

    static {
        ProtoMessage4.registerDefaultInstance(DisplayConfig.class, DEFAULT_INSTANCE = new DisplayConfig());
    }
}
