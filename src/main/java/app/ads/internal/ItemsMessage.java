/*
 * Protobuf-style message holding an int and a repeated list of Item, with a single shared default
 * instance registered in the static block. parseFrom parses the whole byte array against that
 * default instance and then checks that the result is initialized before returning it.
 * dynamicMethod answers the message runtime's numbered requests.
 */
package app.ads.internal;

import java.util.List;

public final class ItemsMessage extends ProtoMessage4<ItemsMessage, ItemsMessageBuilder> implements ObjectFactory {
    private static final ItemsMessage DEFAULT_INSTANCE = new ItemsMessage();
    private int bits_;
    private MutableIndexedList<Item> items_ = (MutableIndexedList<Item>) ((MutableIndexedList) ProtoArrayList.EMPTY_LIST);

    static {
        ProtoMessage4.registerDefaultInstance(ItemsMessage.class, DEFAULT_INSTANCE);
    }

    public final int getBits() {
        return this.bits_;
    }

    public final List<Item> getItemsList() {
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public static ItemsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemsMessage parseFrom(byte[] data, ExtensionRegistry extensionTable) throws InvalidProtocolException {
        // Parses the array from offset 0 to its full length. The initialization check afterwards
        // makes an incomplete message raise an exception instead of being returned.
        ProtoMessage4 message = ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, data, 0, data.length, extensionTable);
        ProtoMessage4.checkMessageInitialized(message);
        return (ItemsMessage) message;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting 1 maps method numbers to cases. Method 1 gives byte 1, 3 the field
        // description, 4 a fresh ItemsMessage, 5 a new builder and 6 the default instance; 2, and
        // any number above 6, returns null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = {"", "", Item.class};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (i == 3) {
            return new ItemsMessage();
        } else {
            if (i == 4) {
                return new ItemsMessageBuilder();
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
