package app.ads.internal;

/** Key encapsulation parameters of an ECIES parameter set: curve, HKDF hash and salt. */
public final class ClientConfig2 extends ProtoMessage4<ClientConfig2, SecondaryOptionsBuilder> implements ObjectFactory {
    private static final ClientConfig2 DEFAULT_INSTANCE;

    static {
        ClientConfig2 defaultInstance = new ClientConfig2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage4.registerDefaultInstance(ClientConfig2.class, defaultInstance);
    }

    public static ClientConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stored enum numbers; read them through the getters, which map them to enum values.
     */
    private int curveType_;
    private int hashType_;
    /**
     * Never null: starts as EMPTY and setSalt rejects null.
     */
    private ByteString salt_ = ByteString.EMPTY;

    /** The curve's enum value: stored number + 2, or 1 (unrecognized). */
    public final int getCurveType() {
        int value = EnumNumbers.forValue(curveType_);
        // A 0 from EnumNumbers marks a number it does not know; it is reported as 1
        // (unrecognized).
        return value == 0 ? 1 : value;
    }

    /** The HKDF hash's enum value: stored number + 2, or 1 (unrecognized). */
    public final int getHashType() {
        int value = EnumNumbers.forValue(hashType_);
        // Same mapping as the curve: 0 from EnumNumbers is reported as 1.
        return value == 0 ? 1 : value;
    }

    public final ByteString getSalt() {
        return salt_;
    }

    public static SecondaryOptionsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /** Sets the curve to the field's default (stored number 0). */
    public static void setDefaultCurve(ClientConfig2 message) {
        // Writes the stored number directly; no enum value is checked.
        message.curveType_ = 0;
    }

    /** Sets the HKDF hash to the field's default (stored number 0). */
    public static void setDefaultHash(ClientConfig2 message) {
        message.hashType_ = 0;
    }

    public static void setSalt(ClientConfig2 message, ByteString salt) {
        // Throws NullPointerException on null before the field changes.
        salt.getClass();
        message.salt_ = salt;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                // Lists no field names, unlike ClearcutEvent's message info.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new ClientConfig2();
            case NEW_BUILDER:
                return new SecondaryOptionsBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
