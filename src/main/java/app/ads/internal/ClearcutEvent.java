/*
 * Carries one GASS log event as a generated protobuf-style message whose five fields start empty
 * or zero. Static setters write into a given instance. The static block registers the default
 * instance with ProtoMessage4 at class load, which is what newBuilder and ClearcutEventBuilder
 * start from, and dynamicMethod serves the base class's requests for info, instances and builders.
 */
package app.ads.internal;

/** Message of one GASS log event: the app's package, when, a label and, for an error, its stack trace and class. */
public final class ClearcutEvent extends ProtoMessage4<ClearcutEvent, ClearcutEventBuilder> implements ObjectFactory {
    private static final ClearcutEvent DEFAULT_INSTANCE;

    private String packageName_ = "";
    private long timestamp_;
    private String label_ = "";
    private String stackTrace_ = "";
    private String exceptionClass_ = "";

    static {
        ClearcutEvent defaultInstance = new ClearcutEvent();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(ClearcutEvent.class, defaultInstance);
    }

    /**
     * Each string setter calls getClass() first, so a null argument throws NullPointerException
     * and the field keeps its earlier value.
     */
    public static void setPackageName(ClearcutEvent message, String packageName) {
        packageName.getClass();
        message.packageName_ = packageName;
    }

    public static void setTimestamp(ClearcutEvent message, long timestamp) {
        message.timestamp_ = timestamp;
    }

    public static void setLabel(ClearcutEvent message, String label) {
        label.getClass();
        message.label_ = label;
    }

    public static void setStackTrace(ClearcutEvent message, String stackTrace) {
        stackTrace.getClass();
        message.stackTrace_ = stackTrace;
    }

    public static void setExceptionClass(ClearcutEvent message, String exceptionClass) {
        exceptionClass.getClass();
        message.exceptionClass_ = exceptionClass;
    }

    public static ClearcutEventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClearcutEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            // Every instance reports itself initialized; no field is checked.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Names all five fields in their declaration order, with an empty info string.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"packageName_", "timestamp_", "label_", "stackTrace_", "exceptionClass_"});
            case NEW_MUTABLE_INSTANCE:
                return new ClearcutEvent();
            case NEW_BUILDER:
                return new ClearcutEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
