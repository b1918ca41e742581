package app.ads.internal;

/**
 * Builder of EventProto, starting from its default instance.
 */
public final class EventProtoBuilder extends BaseBuilder<EventProto, EventProtoBuilder> implements ObjectFactory {
    public EventProtoBuilder() {
        // Starts from the shared default instance, so unset fields keep their defaults.
        super(EventProto.getDefaultInstance());
    }
}
