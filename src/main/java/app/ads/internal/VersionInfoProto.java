/*
 * Builds the small version message that the ad event logger sends: three int fields, each with a
 * presence bit in bitField0_. The static setters write a field's value and mark it present.
 * dynamicMethod answers the generic message runtime's requests for the default instance, a
 * builder, a new instance or the field layout.
 */
package app.ads.internal;

/** Message of the SDK's version as the ad event logger reports it: major and minor version, and the mode (0 in test mode, else 2). */
public final class VersionInfoProto extends ProtoMessage4<VersionInfoProto, VersionInfoProto.Builder> implements ObjectFactory {
    private static final VersionInfoProto DEFAULT_INSTANCE;
    private int bitField0_;
    private int majorVersion_;
    private int minorVersion_;
    /**
     * Presence bits in bitField0_: 1 for majorVersion_, 2 for minorVersion_ and 4 for mode_, so
     * setting all three leaves it at 7.
     */
    private int mode_;

    static {
        VersionInfoProto defaultInstance = new VersionInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered in the static initializer, because newBuilder and Builder both start from
        // DEFAULT_INSTANCE and need it before any builder exists.
        ProtoMessage4.registerDefaultInstance(VersionInfoProto.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMajorVersion(VersionInfoProto message, int value) {
        message.bitField0_ |= 1;
        message.majorVersion_ = value;
    }

    public static void setMinorVersion(VersionInfoProto message, int value) {
        message.bitField0_ |= 2;
        message.minorVersion_ = value;
    }

    public static void setMode(VersionInfoProto message, int value) {
        message.bitField0_ |= 4;
        message.mode_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields, so it always reports itself as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Lists the field names in declaration order, with the presence word first.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "majorVersion_", "minorVersion_", "mode_"});
            case NEW_MUTABLE_INSTANCE:
                return new VersionInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<VersionInfoProto, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
