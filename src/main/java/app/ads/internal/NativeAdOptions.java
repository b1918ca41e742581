/*
 * Protobuf-style message holding an int, a nested SignalMessage and two ByteString fields, with a
 * shared default instance registered in the static block. Reads go through the getters, and the
 * static setters change the instance passed to them directly. parseFrom and newBuilder both start
 * from the default instance, and dynamicMethod answers the message runtime's numbered requests.
 */
package app.ads.internal;

public final class NativeAdOptions extends ProtoMessage4<NativeAdOptions, NativeAdOptionsBuilder> implements ObjectFactory {
    private static final NativeAdOptions DEFAULT_INSTANCE = new NativeAdOptions();
    private int bits_;
    private ByteString payload_ = ByteString.EMPTY;
    private SignalMessage signalMessage_;
    private ByteString signature_ = ByteString.EMPTY;

    static {
        ProtoMessage4.registerDefaultInstance(NativeAdOptions.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns bits_. Within this class, only clearBits writes that field, and it sets it to 0.
     */
    public final int getVersion() {
        return this.bits_;
    }

    /**
     * Never returns null: when the nested message is unset this returns SignalMessage's default
     * instance, so through this getter an unset value looks the same as a default one.
     */
    public final SignalMessage getParams() {
        SignalMessage signalMessage = this.signalMessage_;
        if (signalMessage != null) {
            return signalMessage;
        }
        return SignalMessage.getDefaultInstance();
    }

    public final ByteString getX() {
        return this.payload_;
    }

    public final ByteString getY() {
        return this.signature_;
    }

    public static NativeAdOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static NativeAdOptions getEmptyMessage() {
        return DEFAULT_INSTANCE;
    }

    public static NativeAdOptions parseFrom(ByteString data, ExtensionRegistry extensionTable) {
        return ProtoMessage4.parseMessage(DEFAULT_INSTANCE, data, extensionTable);
    }

    /**
     * Each builder starts from the shared default instance, so building without setting anything
     * gives a message equal to it.
     */
    public static NativeAdOptionsBuilder newBuilder() {
        return (NativeAdOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method 1 gives byte 1, 3 the field description, 4 a new message, 5 a new builder and 6
        // the default instance. Method 2 and any other number return null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = {"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (i == 3) {
            return new NativeAdOptions();
        } else {
            if (i == 4) {
                return new NativeAdOptionsBuilder(null);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public static void setSignalMessage(NativeAdOptions t, SignalMessage value) {
        // Calling getClass() on null throws NullPointerException, so a null nested message is
        // rejected before the field is assigned.
        value.getClass();
        t.signalMessage_ = value;
    }

    public static void clearBits(NativeAdOptions t) {
        t.bits_ = 0;
    }

    public static void setPayload(NativeAdOptions t, ByteString value) {
        t.payload_ = value;
    }

    public static void setSignature(NativeAdOptions t, ByteString value) {
        t.signature_ = value;
    }
}
