/*
 * Uses the same generic message plumbing as the other messages here but declares no fields. Its
 * layout lists none, and getDefaultInstance returns the single instance the static initializer
 * registers.
 */
package app.ads.internal;

/** Video part of an experiment config (a message whose field layout was not kept). */
public final class VideoConfig extends ProtoMessage4<VideoConfig, VideoConfig.Builder> implements ObjectFactory {
    private static final VideoConfig DEFAULT_INSTANCE;

    static {
        VideoConfig defaultInstance = new VideoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered in the static initializer, so the default instance exists before
        // getDefaultInstance or a Builder can use it.
        ProtoMessage4.registerDefaultInstance(VideoConfig.class, defaultInstance);
    }

    public static VideoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // An empty field array, so no fields are declared to the runtime for this message.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new VideoConfig();
            case NEW_BUILDER:
                return new VideoConfig.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<VideoConfig, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
