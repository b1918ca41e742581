/*
 * Defines a one-field hint message whose shared default instance is registered when the class
 * loads; newBuilder() starts from that default, and setValue writes the field.
 */
package app.ads.internal;

/** One hint sent with a request: its value. */
public final class RequestHint extends ProtoMessage4<RequestHint, RequestHintBuilder> implements ObjectFactory {
    private static final RequestHint DEFAULT_INSTANCE = new RequestHint();
    private HintValue value_;

    static {
        registerDefaultInstance(RequestHint.class, DEFAULT_INSTANCE);
    }

    public static RequestHint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestHintBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Changes the given instance in place; RequestHintBuilder calls copyOnWrite before calling
     * this, so the shared default is not changed through the builder.
     */
    public static void setValue(RequestHint instance, HintValue value) {
        instance.value_ = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Shifts by one, so methodToInvoke 4 reaches case 3 and makes a new RequestHint, 6 returns
        // the default, and 2 falls to default and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new RequestHint();
            case 4:
                return new RequestHintBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
