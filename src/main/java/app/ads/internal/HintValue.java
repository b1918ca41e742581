/*
 * A message type with no fields whose one default instance is registered when the class loads;
 * dynamicMethod answers the runtime's numbered requests.
 */
package app.ads.internal;

/** The value of a request hint (PrefetchHandler sets the default one). */
public final class HintValue extends ProtoMessage4<HintValue, HintValueBuilder> implements ObjectFactory {
    private static final HintValue DEFAULT_INSTANCE = new HintValue();

    static {
        registerDefaultInstance(HintValue.class, DEFAULT_INSTANCE);
    }

    public static HintValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one, so code 1 returns the byte 1, code 4 a fresh HintValue,
        // code 5 a builder and code 6 the shared default; any other code gets null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HintValue();
            case 4:
                return new HintValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
