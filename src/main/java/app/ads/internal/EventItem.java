/*
 * A message with no fields whose static block registers the single default instance.
 */
package app.ads.internal;

/**
 * One event of an event batch message (EventBatch).
 */
public final class EventItem extends ProtoMessage4<EventItem, EventItem.Builder> implements ObjectFactory {
    private static final EventItem DEFAULT_INSTANCE = new EventItem();

    static {
        registerDefaultInstance(EventItem.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The switch subtracts 1, so case 0 answers operation 1 (initialized, byte 1) and case 2
        // operation 3 (message info with no fields). Cases 3 to 5 answer operations 4 to 6
        // (instance, builder, default). Operation 2 and any other give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventItem();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** Builder of EventItem messages. */
    public static final class Builder extends BaseBuilder<EventItem, Builder> implements ObjectFactory {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
