/*
 * Message with four byte-string fields, path, key, token and nonce, on the ProtoMessage4 base in
 * the style of protobuf lite generated code. A shared default instance is registered with the base
 * class when the class loads, and parsing and newBuilder both start from it. Each static setter
 * stores its value and sets that field's own bit in bitField0. Getters return the stored value
 * whether or not the bit is set.
 */
package app.ads.internal;

public final class SignalMessage2 extends ProtoMessage4<SignalMessage2, ScopeBuilder>
        implements ObjectFactory {
    private static final SignalMessage2 DEFAULT_INSTANCE = new SignalMessage2();
    private int bitField0;
    private ByteString path;
    private ByteString key;
    private ByteString token;
    private ByteString nonce;

    public SignalMessage2() {
        // All four fields start as the shared ByteString.EMPTY, so a fresh message never returns
        // null from its getters.
        ByteString byteString = ByteString.EMPTY;
        this.path = byteString;
        this.key = byteString;
        this.token = byteString;
        this.nonce = byteString;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // it is registered here.
        ProtoMessage4.registerDefaultInstance(SignalMessage2.class, DEFAULT_INSTANCE);
    }


    public static SignalMessage2 parseFrom(byte[] data, ExtensionRegistry extensionRegistry) {
        // The whole array is parsed, from offset 0 to data.length. The result then goes through
        // checkMessageInitialized before the cast.
        ProtoMessage4 messageLite = ProtoMessage4.parsePartialFrom(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
        ProtoMessage4.checkMessageInitialized(messageLite);
        return (SignalMessage2) messageLite;
    }

    public static ScopeBuilder newBuilder() {
        return (ScopeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Traced by method: 1 returns byte 1, 3 returns the RawMessageInfo, 4 a new empty message,
        // 5 a new ScopeBuilder, and 6 the shared default instance. A method of 2, or any value
        // outside 1 to 6, gives null.
        int op = method - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ScopeBuilder(null);
                }
                return new SignalMessage2();
            }
            Object[] info = {"", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
        }
        return (byte) 1;
    }

    public static void setPath(SignalMessage2 messageLite, ByteString byteString) {
        // Path uses bit 1, and key, token and nonce use 2, 4 and 8. A message with path and token
        // set therefore has bitField0 equal to 5.
        messageLite.bitField0 |= 1;
        messageLite.path = byteString;
    }

    public static void setKey(SignalMessage2 messageLite, ByteString byteString) {
        messageLite.bitField0 |= 2;
        messageLite.key = byteString;
    }

    public static void setToken(SignalMessage2 messageLite, ByteString byteString) {
        messageLite.bitField0 |= 4;
        messageLite.token = byteString;
    }

    public static void setNonce(SignalMessage2 messageLite, ByteString byteString) {
        messageLite.bitField0 |= 8;
        messageLite.nonce = byteString;
    }

    public static SignalMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getPath() {
        return this.path;
    }

    public final ByteString getKey() {
        return this.key;
    }

    public final ByteString getToken() {
        return this.token;
    }

    public final ByteString getNonce() {
        return this.nonce;
    }



}
