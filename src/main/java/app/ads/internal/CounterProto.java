/*
 * A protocol buffer message of four optional long time values. Each static setter first sets that
 * field's presence bit in bitField0_ and then stores the value. The shared default instance is the
 * starting point for builders and for parsing. dynamicMethod answers the protobuf runtime's
 * queries by method code.
 */
package app.ads.internal;

/** View metric counters of an attestation event (four time readings; timeD only when the view-metrics flag is on). */
public final class CounterProto extends ProtoMessage4<CounterProto, CounterProto.Builder> implements ObjectFactory {
    /**
     * The one shared empty instance behind newBuilder, parseFrom and the GET_DEFAULT_INSTANCE
     * query.
     */
    private static final CounterProto DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 is timeA, 2 is timeB, 4 is timeC and 8 is timeD, so setting only timeA and
     * timeC leaves 5.
     */
    private int bitField0_;
    private long timeA_;
    private long timeB_;
    private long timeC_;
    private long timeD_;

    static {
        CounterProto defaultInstance = new CounterProto();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime look up the default instance by class.
        ProtoMessage4.registerDefaultInstance(CounterProto.class, defaultInstance);
    }

    public static CounterProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CounterProto parseFrom(ByteString data, ExtensionRegistry registry) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public static void setTimeA(CounterProto message, long value) {
        message.bitField0_ |= 1;
        message.timeA_ = value;
    }

    public static void setTimeB(CounterProto message, long value) {
        message.bitField0_ |= 2;
        message.timeB_ = value;
    }

    public static void setTimeC(CounterProto message, long value) {
        message.bitField0_ |= 4;
        message.timeC_ = value;
    }

    public static void setTimeD(CounterProto message, long value) {
        message.bitField0_ |= 8;
        message.timeD_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields, so it always reports itself as initialized.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The names are listed in the order of the declared fields, which is the order the
                // runtime uses to map them.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "timeA_", "timeB_", "timeC_", "timeD_"});
            case NEW_MUTABLE_INSTANCE:
                return new CounterProto();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                // Any other method code gets null.
                return null;
        }
    }

    /** Builder of this message. */
    public static final class Builder extends BaseBuilder<CounterProto, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
