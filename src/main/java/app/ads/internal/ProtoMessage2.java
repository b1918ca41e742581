/*
 * A message type with a presence bit field, a repeated int list and three string fields that start
 * empty. A builder comes from the registered default instance, and static helpers change fields
 * directly.
 */
package app.ads.internal;

public final class ProtoMessage2 extends ProtoMessage4<ProtoMessage2, ConfigBuilder5> implements ObjectFactory {
    private static final Converter<Integer, Object> CONVERTER = new ConverterImpl();
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private int bitField0;
    private IntList elements = IntArrayList.EMPTY;
    private String name = "";
    private String version = "";
    private String description = "";

    static {
        // Registering the default instance at class load makes it available to newBuilder and to
        // the dynamicMethod codes that return it.
        registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ConfigBuilder5 newBuilder() {
        return (ConfigBuilder5) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ProtoMessage2 protoMessage2, String str) {
        if (str != null) {
            // Bit 0 of bitField0 records that the name was set. A null name throws
            // NullPointerException and leaves the message unchanged.
            protoMessage2.bitField0 |= 1;
            protoMessage2.name = str;
            return;
        }
        throw new NullPointerException();
    }

    public static void setType(ProtoMessage2 protoMessage2, int i) {
        IntList protoList = protoMessage2.elements;
        // The list is copied into a mutable one before the first append, so a shared immutable
        // list such as the initial empty one is never modified.
        if (!((MutableListBase) protoList).isMutable) {
            protoMessage2.elements = ProtoMessage4.mutableCopy(protoList);
        }
        ((IntArrayList) protoMessage2.elements).appendInt(i);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The incoming code is shifted down by one before it is matched. So 1 returns the byte 1,
        // 3 returns the message info, 4 returns a new message, 5 returns a new builder and 6
        // returns the default instance. Code 2 and any other code return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ValueFilter.INSTANCE, "", "", ""};
            ProtoMessage2 protoMessage2 = DEFAULT_INSTANCE;
            return new RawMessageInfo(protoMessage2, "", objArr);
        } else if (i2 == 3) {
            return new ProtoMessage2();
        } else {
            if (i2 == 4) {
                return new ConfigBuilder5(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
