/*
 * Defines an experiment config message with no fields. Its shared default instance and nested
 * builder are exposed to ProtoMessage4 through dynamicMethod.
 */
package app.ads.internal;

/** Audio part of an experiment config (a message whose field layout was not kept). */
public final class AudioConfig extends ProtoMessage4<AudioConfig, AudioConfig.Builder> implements ObjectFactory {
    private static final AudioConfig DEFAULT_INSTANCE;

    static {
        // Registered under its class right after creation so ProtoMessage4 can look up the
        // default.
        AudioConfig defaultInstance = new AudioConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(AudioConfig.class, defaultInstance);
    }

    public static AudioConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Answers the message machinery by named selector. The initialized byte is always 1, the
        // message info lists no field objects, and an unknown selector gives null.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new AudioConfig();
            case NEW_BUILDER:
                return new AudioConfig.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<AudioConfig, Builder> implements ObjectFactory {
        public Builder() {
            // Each builder starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }
}
