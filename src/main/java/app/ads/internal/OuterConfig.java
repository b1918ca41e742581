/*
 * An empty message type: its default instance is registered under the class, and dynamicMethod
 * answers numbered runtime requests.
 */
package app.ads.internal;

/**
 * The outer configuration message a CacheSettings message carries.
 */
public final class OuterConfig extends ProtoMessage4<OuterConfig, OuterConfig.Builder> implements ObjectFactory {
    private static final OuterConfig DEFAULT_INSTANCE = new OuterConfig();

    static {
        // Static initializers run in textual order, so this block must stay below the field or it
        // would register null.
        registerDefaultInstance(OuterConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted by one: code 4 reaches case 3 and builds a new message, while code 2
        // falls to default and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new OuterConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of OuterConfig messages. */
    public static final class Builder extends BaseBuilder<OuterConfig, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
