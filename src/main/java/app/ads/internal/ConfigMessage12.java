/*
 * Protobuf-style message with an int bit field and a repeated ConfigItem list. A default instance
 * is created and registered when the class loads, and new builders are made from it.
 */
package app.ads.internal;

public final class ConfigMessage12 extends ProtoMessage4<ConfigMessage12, TertiaryOptionsBuilder> implements ObjectFactory {
    private static final ConfigMessage12 DEFAULT_INSTANCE;
    private int bitField;
    /**
     * Starts as the shared immutable empty list, so addItem must copy it before the first add.
     */
    private MutableIndexedList<ConfigItem> items = (MutableIndexedList<ConfigItem>) (MutableIndexedList) ProtoArrayList.EMPTY_LIST;

    public static void addItem(ConfigMessage12 buffer0, ConfigItem value) {
        // getClass throws NullPointerException for a null item before the list is touched.
        value.getClass();
        MutableIndexedList<ConfigItem> list = buffer0.items;
        if (!list.isMutable()) {
            buffer0.items = ProtoMessage4.mutableCopy(list);
        }
        buffer0.items.add(value);
    }

    public static TertiaryOptionsBuilder newBuilder() {
        return (TertiaryOptionsBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object a, Object b) {
        // Dispatches on the code minus one: code 1 gives the marker 1, 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default instance; 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigItem.class});
            case 3:
                return new ConfigMessage12();
            case 4:
                return new TertiaryOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage12 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage12();
        // Registration lets the runtime find the default instance by class.
        ProtoMessage4.registerDefaultInstance(ConfigMessage12.class, DEFAULT_INSTANCE);
    }

    /**
     * Replaces the whole bit field rather than OR-ing bits in.
     */
    public static void setBits(ConfigMessage12 message, int bits) {
        message.bitField = bits;
    }
}
