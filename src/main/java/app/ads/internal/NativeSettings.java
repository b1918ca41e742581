/*
 * Protobuf-style message holding an int value, with a shared default instance registered in the
 * static block. getBits returns value_, the field that setValue writes, and not bits_. parseFrom
 * and newBuilder start from the default instance, and dynamicMethod answers the runtime's numbered
 * requests.
 */
package app.ads.internal;

public final class NativeSettings extends ProtoMessage4<NativeSettings, NativeSettingsBuilder> implements ObjectFactory {
    private static final NativeSettings DEFAULT_INSTANCE = new NativeSettings();
    private int bits_;
    private int value_;

    static {
        ProtoMessage4.registerDefaultInstance(NativeSettings.class, DEFAULT_INSTANCE);
    }

    public final int getBits() {
        return this.value_;
    }

    public static NativeSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NativeSettings parseFrom(ByteString data, ExtensionRegistry extensionTable) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, extensionTable);
    }

    public static NativeSettingsBuilder newBuilder() {
        return (NativeSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting 1 maps method numbers to cases. For example, method 5 gives i == 4 and a new
        // NativeSettingsBuilder, and method 6 gives the default instance. Method 2, and any number
        // above 6, returns null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = {"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (i == 3) {
            return new NativeSettings();
        } else {
            if (i == 4) {
                return new NativeSettingsBuilder(null);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Writes directly to the given instance without any check, so any int, including 0 or a
     * negative number, is stored as it is.
     */
    public static void setValue(NativeSettings settings, int value) {
        settings.value_ = value;
    }
}
