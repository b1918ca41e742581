/*
 * Defines a fieldless message. One default instance is created when the class loads and registered
 * with the message base, and dynamicMethod answers the base's requests for initialization state,
 * schema info, new instances, builders and that default.
 */
package app.ads.internal;

/** Ad configuration message of a request config (a message whose field layout was not kept). */
public final class AdConfigMessage extends ProtoMessage4<AdConfigMessage, AdConfigMessage.Builder> implements ObjectFactory {
    private static final AdConfigMessage DEFAULT_INSTANCE;

    static {
        AdConfigMessage defaultInstance = new AdConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(AdConfigMessage.class, defaultInstance);
    }

    public static AdConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, since it has no fields to check.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The empty info string and empty object array describe a message with no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new AdConfigMessage();
            case NEW_BUILDER:
                return new AdConfigMessage.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other method code gets null.
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<AdConfigMessage, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
