/*
 * Holds a message with an int flags field and a ByteString value, built on ProtoMessage4. One
 * shared default instance is created and registered in the static block, and parseFrom and
 * defaultInstance both start from it. The static setters write the fields of the instance they are
 * given directly.
 */
package app.ads.internal;

public final class AdSettings2 extends ProtoMessage4<AdSettings2, SettingsBuilder5> implements ObjectFactory {
    private static final AdSettings2 DEFAULT_INSTANCE;
    private int flags_;
    private ByteString value_;

    @Override
    public final Object dynamicMethod(int method, Object obj, Object obj2) {
        // the operation code is one-based
        switch (method - 1) {
            // For example, method 4 gives case 3 and a fresh empty instance, and method 6 gives
            // the shared default. Method 2, or any code below 1 or above 6, returns null.
            case 3:
                return new AdSettings2();
            case 4:
                return new SettingsBuilder5(null);
            case 2:
                Object[] objArr = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }

    public static AdSettings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearFlags(AdSettings2 message) {
        message.flags_ = 0;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public static void setValue(AdSettings2 message, ByteString byteString) {
        message.value_ = byteString;
    }

    public final ByteString getValue() {
        return this.value_;
    }

    static {
        AdSettings2 q = new AdSettings2();
        DEFAULT_INSTANCE = q;
        ProtoMessage4.registerDefaultInstance(AdSettings2.class, q);
    }

    public static SettingsBuilder5 defaultInstance() {
        return (SettingsBuilder5) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static AdSettings2 parseFrom(ByteString byteString, ExtensionRegistry extensions) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, byteString, extensions);
    }

    public AdSettings2() {
        // value_ starts as ByteString.EMPTY, so a fresh or default instance returns an empty
        // value, not null. setValue stores whatever it is given.
        ByteString byteString = ByteString.EMPTY;
        this.value_ = byteString;
    }
}
