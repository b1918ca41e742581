/*
 * Holds one collected signal as a generated protobuf-style message whose fields start empty, zero
 * or null, and whose static setters write straight into the instance they are given. The static
 * block builds the single default instance and registers it with ProtoMessage4 as the class loads.
 * newBuilder and getDefaultInstance hand out that instance, and dynamicMethod answers the base
 * class's requests for message info, new instances and builders.
 */
package app.ads.internal;

/**
 * Generated message of one collected signal: a tag, a count, a message and a timestamp.
 */
public final class CipherInput extends ProtoMessage4<CipherInput, EventBuilder> implements ObjectFactory {
    private static final CipherInput DEFAULT_INSTANCE;

    /**
     * String fields start as empty strings, and their setters keep them non-null: calling
     * getClass() on a null argument throws NullPointerException before the field is written.
     */
    private String tag_ = "";
    private int count_;
    private String message_ = "";
    private long timestamp_;
    private String value_ = "";
    private int result_;
    private long longValue_;
    private long visitId_;
    private long min_;
    private long max_;
    private long first_;
    private long second_;
    private long invocationResult_;
    private long start_;
    private long end_;
    private long offset_;
    /**
     * Unlike the string fields, viewMetrics_ starts null, and setViewMetrics stores whatever it is
     * given, null included.
     */
    private CounterProto viewMetrics_;
    /** The stack-trace task's value and its status (1 flag set, 2 flag clear, 3 no flag). */
    private long traceValue_;
    private int traceStatus_;
    private long seconds_;
    private long nanos_;

    static {
        CipherInput defaultInstance = new CipherInput();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering at class load ties the class to its default instance before any caller
        // reaches newBuilder, which builds from DEFAULT_INSTANCE.
        ProtoMessage4.registerDefaultInstance(CipherInput.class, defaultInstance);
    }

    public final String getTag() {
        return tag_;
    }

    public final int getCount() {
        return count_;
    }

    public final String getMessage() {
        return message_;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public static void setTag(CipherInput message, String tag) {
        tag.getClass();
        message.tag_ = tag;
    }

    public static void setCount(CipherInput message, int count) {
        message.count_ = count;
    }

    public static void setMessage(CipherInput message, String text) {
        text.getClass();
        message.message_ = text;
    }

    public static void setTimestamp(CipherInput message, long timestamp) {
        message.timestamp_ = timestamp;
    }

    public static void setValue(CipherInput message, String value) {
        value.getClass();
        message.value_ = value;
    }

    public static void setResult(CipherInput message, int result) {
        message.result_ = result;
    }

    public static void setLongValue(CipherInput message, long value) {
        message.longValue_ = value;
    }

    public static void setMin(CipherInput message, long min) {
        message.min_ = min;
    }

    public static void setMax(CipherInput message, long max) {
        message.max_ = max;
    }

    public static void setFirst(CipherInput message, long first) {
        message.first_ = first;
    }

    public static void setSecond(CipherInput message, long second) {
        message.second_ = second;
    }

    public static void setInvocationResult(CipherInput message, long result) {
        message.invocationResult_ = result;
    }

    public static void setVisitId(CipherInput message, long visitId) {
        message.visitId_ = visitId;
    }

    public static void setStart(CipherInput message, long start) {
        message.start_ = start;
    }
    public static void setEnd(CipherInput message, long end) {
        message.end_ = end;
    }
    public static void setOffset(CipherInput message, long offset) {
        message.offset_ = offset;
    }
    public static void setTraceValue(CipherInput message, long value) {
        message.traceValue_ = value;
    }
    public static void setTraceStatus(CipherInput message, int status) {
        message.traceStatus_ = status;
    }
    public static void setViewMetrics(CipherInput message, CounterProto viewMetrics) {
        message.viewMetrics_ = viewMetrics;
    }

    /** The time a signal helper reported (ThreadTask): whole seconds, then the nanoseconds past them. */
    public static void setSeconds(CipherInput message, long seconds) {
        message.seconds_ = seconds;
    }

    public static void setNanos(CipherInput message, long nanos) {
        message.nanos_ = nanos;
    }
    /**
     * Each call returns a fresh builder made by the base class's createBuilder on the shared
     * default instance.
     */
    public static EventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CipherInput getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatches on the operation code the base class passes; arg0 and arg1 are not read, and
        // any code not listed gets null.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports itself initialized without any field being checked.
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // The info string is empty, and of the fields declared above the object array
                // names only tag_, count_, message_ and timestamp_, in that order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"tag_", "count_", "message_", "timestamp_"});
            case NEW_MUTABLE_INSTANCE:
                return new CipherInput();
            case NEW_BUILDER:
                return new EventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
