/*
 * A lite protocol-buffer message with no fields, whose single default instance is registered when
 * the class loads, backs its builder and answers the runtime through dynamicMethod.
 */
package app.ads.internal;

/**
 * Filter of a list request message (ListRequest).
 */
public final class FilterMessage extends ProtoMessage4<FilterMessage, FilterMessage.Builder> implements ObjectFactory {
    private static final FilterMessage DEFAULT_INSTANCE = new FilterMessage();

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, so the registered default is not null.
        registerDefaultInstance(FilterMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Request codes are shifted down by one. The empty info string and object array describe a
        // message with no fields, and codes with no case return null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FilterMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of FilterMessage messages. */
    public static final class Builder extends BaseBuilder<FilterMessage, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
