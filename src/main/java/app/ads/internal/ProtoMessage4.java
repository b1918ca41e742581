package app.ads.internal;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads.util.AdsUtil;

/** Base of the generated protobuf messages (GeneratedMessageLite); their field layouts were not kept, so wire fields go to unknownFields and copies use reflection. */
public abstract class ProtoMessage4<M extends ProtoMessage4<M, B>, B extends BaseBuilder<M, B>> extends MessageLite<M, B> {
    /** dynamicMethod selectors (the generated code switches on method - 1). */
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    /**
     * Filled from each message's static initializer. Class initialisation can happen on any
     * thread, hence the concurrent map.
     */
    private static final Map<Class<?>, ProtoMessage4<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();
    /**
     * Reflection runs once per class. Two threads racing may both compute the list, but the
     * results are equal.
     */
    private static final Map<Class<?>, List<Field>> fieldCache = new ConcurrentHashMap<>();

    /** Fields read from the wire that no declared field holds. */
    public UnknownFieldSet unknownFields = new UnknownFieldSet(0, new int[0], new Object[0], false);

    /** The generated part of a message: answers the selectors above. */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends ProtoMessage4<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstanceMap.put(type, defaultInstance);
    }

    /** The message type's default instance (protobuf's getDefaultInstanceForType). */
    @Override
    @SuppressWarnings("unchecked")
    public final M create() {
        // Every call returns the same shared instance, so never mutate it.
        return (M) dynamicMethod(GET_DEFAULT_INSTANCE, null, null);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    public final B newBuilderForType() {
        return createBuilder();
    }

    /** A builder that starts from a copy of this message. */
    public final B toBuilder() {
        B builder = createBuilder();
        // Replaces the builder's starting instance with a copy, so builder edits never reach this
        // message.
        builder.instance = mutableCopyOf();
        return builder;
    }

    @SuppressWarnings("unchecked")
    final M newMutableInstance() {
        return (M) dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
    }

    /** A new mutable message holding the same field values as this one. */
    @SuppressWarnings("unchecked")
    final M mutableCopyOf() {
        M copy = newMutableInstance();
        try {
            for (Field field : instanceFields(getClass())) {
                // A shallow copy: lists and nested messages are shared with the original.
                field.set(copy, field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // unknownFields is not among the copied fields (see instanceFields), so it is carried over
        // by reference here.
        copy.unknownFields = unknownFields;
        return copy;
    }

    /** Freezes the message's lists and unknown fields, as building or parsing does. */
    public final void makeImmutable() {
        try {
            for (Field field : instanceFields(getClass())) {
                Object value = field.get(this);
                if (value instanceof MutableIndexedList) {
                    ((MutableIndexedList<?>) value).makeImmutable();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        unknownFields.makeImmutable();
    }

    public final boolean isInitialized() {
        // 1 and 0 are the generated answers; anything else would need field checks, and no field is required.
        Object memoized = dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null, null);
        // Only a byte 0 fails. Null or a non-Byte answer counts as initialized.
        return !(memoized instanceof Byte) || ((Byte) memoized).byteValue() != 0;
    }

    private static List<Field> instanceFields(Class<?> type) {
        List<Field> fields = fieldCache.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            // Stops at ProtoMessage4, so unknownFields and the base-class fields are never in the
            // list.
            for (Class<?> c = type; c != ProtoMessage4.class && c != null; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        // Needed because the generated fields are private.
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            // A concurrent duplicate put only replaces an equal list.
            fieldCache.put(type, fields);
        }
        return fields;
    }

    public static Object invokeMethod(Method method, Object object, Object... args) {
        try {
            // Failures inside the invoked method are unwrapped below, so callers see the original
            // exception.
            return method.invoke(object, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                // Unchecked causes are rethrown as they are. Only checked ones are wrapped.
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /** A mutable copy with room to grow: twice the size, at least 10. */
    public static IntList mutableCopy(IntList list) {
        int size = list.size();
        // Room doubles, with an empty list getting 10. For example, size 0 gives capacity 10 and
        // size 7 gives 14.
        return list.copyFrom(size == 0 ? 10 : size * 2);
    }

    public static MutableIndexedList mutableCopy(MutableIndexedList list) {
        int size = list.size();
        return list.copyFrom(size == 0 ? 10 : size * 2);
    }

    /** Reads a message from data[offset, offset + length); every field goes to unknownFields. */
    public static <T extends ProtoMessage4<T, ?>> T parsePartialFrom(T defaultInstance, byte[] data, int offset, int length, ExtensionRegistry registry) {
        T message = defaultInstance.newMutableInstance();
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        Registers registers = new Registers();
        // end is exclusive. The loop must finish exactly on it.
        int end = offset + length;
        try {
            int position = offset;
            while (position < end) {
                // Reads the tag into registers.intValue. The next call consumes that field's
                // value.
                position = AdsUtil.decodeVarint(data, position, registers);
                position = AdsUtil.decodeUnknownField(registers.intValue, data, position, end, fields, registers);
            }
            // Stopping past end means the last field ran beyond length.
            if (position != end) {
                throw InvalidProtocolException.parseFailure();
            }
        } catch (InvalidProtocolException e) {
            throw ProtoMessage4.<RuntimeException>sneakyThrow(e);
        } catch (IndexOutOfBoundsException e) {
            // Reading past the array is reported as a truncated message, not an index error.
            throw ProtoMessage4.<RuntimeException>sneakyThrow(InvalidProtocolException.truncatedMessage());
        }
        message.unknownFields = fields;
        // Frozen before return, like a built message.
        message.makeImmutable();
        return message;
    }

    public static <T extends ProtoMessage4<T, ?>> T parseMessage(T defaultInstance, ByteString data, ExtensionRegistry registry) {
        byte[] bytes = data.toByteArray();
        // Parsed from a copy of the bytes, starting at offset 0.
        return checkMessageInitialized(parsePartialFrom(defaultInstance, bytes, 0, bytes.length, registry));
    }

    /** Returns the message; one that lacks required fields fails as invalid input. */
    public static <T extends ProtoMessage4<?, ?>> T checkMessageInitialized(T message) {
        if (message != null && !message.isInitialized()) {
            InvalidProtocolException e = new InvalidProtocolException("Message was missing required fields.");
            throw ProtoMessage4.<RuntimeException>sneakyThrow(e);
        }
        return message;
    }

    /**
     * The message in wire format: the fields it was parsed with (kept in unknownFields, as the
     * schemas here are empty); a message whose fields were only set through its setters has none.
     */
    @Override
    public byte[] toByteArray() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        writeFields(unknownFields, out);
        return out.toByteArray();
    }

    private static void writeFields(UnknownFieldSet fields, java.io.ByteArrayOutputStream out) {
        for (int i = 0; i < fields.count; i++) {
            int tag = fields.tags[i];
            Object value = fields.objects[i];
            // Masking writes a negative tag as unsigned, in 5 bytes instead of a sign-extended 10.
            writeVarint(out, tag & 0xffffffffL);
            // The low 3 bits are the wire type, and the rest is the field number.
            switch (tag & 7) {
                case 0:
                    writeVarint(out, (Long) value);
                    break;
                case 1:
                    writeLittleEndian(out, (Long) value, 8);
                    break;
                case 2:
                    byte[] bytes = ((ByteString) value).toByteArray();
                    writeVarint(out, bytes.length);
                    out.write(bytes, 0, bytes.length);
                    break;
                case 3:
                    writeFields((UnknownFieldSet) value, out);
                    // A group closes with its field number and wire type 4. For example, start tag
                    // 43 (field 5, type 3) ends with 44.
                    writeVarint(out, ((tag >>> 3) << 3 | 4) & 0xffffffffL);
                    break;
                case 5:
                    writeLittleEndian(out, ((Integer) value).longValue(), 4);
                    break;
                default:
                    // Wire types 4, 6 and 7 are never stored as values.
                    throw new IllegalStateException("unknown wire type " + (tag & 7));
            }
        }
    }

    private static void writeVarint(java.io.ByteArrayOutputStream out, long value) {
        // Seven bits per byte, low bits first, with the high bit marking that more follow. For
        // example, 300 becomes 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static void writeLittleEndian(java.io.ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            // Low byte first. For example, 0x01020304 in 4 bytes is written 04 03 02 01.
            out.write((int) (value >>> (8 * i)) & 0xff);
        }
    }

    /** Parse errors are IOExceptions that the generated parseFrom methods do not declare. */
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneakyThrow(Throwable t) throws X {
        // The cast is erased, so a checked exception escapes without being declared or wrapped.
        throw (X) t;
    }
}
