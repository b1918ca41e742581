/*
 * Keeps seven fields, each set through a static setter on a given message, and serializes them
 * itself with hand-written tag and varint writers. Strings holding "" and numbers holding 0 are
 * skipped on output. dynamicMethod answers the message runtime with the field names in order, a
 * new instance or builder, or the shared default.
 */
package app.ads.internal;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Generated message of one logged SDK event: the app's package, the elapsed time, the logger
 * version and, when present, the exception's stack trace and class, a label and a message.
 * toByteArray writes it in the protobuf wire format (fields 1 to 7 in that order; unset fields are
 * left out).
 */
public final class EventProto extends ProtoMessage4<EventProto, EventProtoBuilder> implements ObjectFactory {
    private static final EventProto DEFAULT_INSTANCE;

    private String packageName_ = "";
    private long elapsedTime_;
    private int version_;
    private String stackTrace_ = "";
    private String exceptionClass_ = "";
    private String label_ = "";
    private String message_ = "";

    static {
        EventProto defaultInstance = new EventProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(EventProto.class, defaultInstance);
    }

    public final String getPackageName() {
        return packageName_;
    }

    public final long getElapsedTime() {
        return elapsedTime_;
    }

    public final int getVersion() {
        return version_;
    }

    public final String getStackTrace() {
        return stackTrace_;
    }

    public final String getExceptionClass() {
        return exceptionClass_;
    }

    public final String getLabel() {
        return label_;
    }

    public final String getMessage() {
        return message_;
    }

    public static void setPackageName(EventProto message, String packageName) {
        // getClass throws NullPointerException on a null argument, so a string field never becomes
        // null and writeString can call isEmpty without a check.
        packageName.getClass();
        message.packageName_ = packageName;
    }

    public static void setElapsedTime(EventProto message, long elapsedTime) {
        message.elapsedTime_ = elapsedTime;
    }

    public static void setVersion(EventProto message, int version) {
        message.version_ = version;
    }

    public static void setStackTrace(EventProto message, String stackTrace) {
        stackTrace.getClass();
        message.stackTrace_ = stackTrace;
    }

    public static void setExceptionClass(EventProto message, String exceptionClass) {
        exceptionClass.getClass();
        message.exceptionClass_ = exceptionClass;
    }

    public static void setLabel(EventProto message, String label) {
        label.getClass();
        message.label_ = label;
    }

    public static void setMessage(EventProto message, String text) {
        text.getClass();
        message.message_ = text;
    }

    public static EventProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Fields go out in number order. A numeric field's tag is field << 3 (wire type 0, varint), so
     * elapsedTime's tag is 2 << 3 = 16, written as the single byte 0x10.
     */
    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, 1, packageName_);
        if (elapsedTime_ != 0) {
            writeVarint(out, (2 << 3));
            writeVarint(out, elapsedTime_);
        }
        if (version_ != 0) {
            writeVarint(out, (3 << 3));
            writeVarint(out, version_);
        }
        writeString(out, 4, stackTrace_);
        writeString(out, 5, exceptionClass_);
        writeString(out, 6, label_);
        writeString(out, 7, message_);
        return out.toByteArray();
    }

    /**
     * The tag is (field << 3) | 2 (length-delimited), which is 50 for field 6. Next comes the
     * UTF-8 byte count, not the char count, then the bytes. An empty string writes nothing.
     */
    private static void writeString(ByteArrayOutputStream out, int field, String value) {
        if (value.isEmpty()) {
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Writes 7 bits at a time, low bits first, with the high bit set on every byte but the last.
     * For 300: (300 & 0x7F) | 0x80 = 172, then 300 >>> 7 = 2 is written as is. The unsigned shift
     * ends the loop for negatives after ten bytes, and a negative int version is sign-extended
     * first, so it also takes ten.
     */
    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /**
     * The message info lists the seven field names in field-number order.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"packageName_", "elapsedTime_", "version_",
                        "stackTrace_", "exceptionClass_", "label_", "message_"});
            case NEW_MUTABLE_INSTANCE:
                return new EventProto();
            case NEW_BUILDER:
                return new EventProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
