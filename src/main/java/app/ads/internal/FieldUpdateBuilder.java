package app.ads.internal;

/** Builder of a field update (FieldUpdateMessage). */
public final class FieldUpdateBuilder extends BaseBuilder<FieldUpdateMessage, FieldUpdateBuilder> {
    public FieldUpdateBuilder() {
        // Starts from the shared default instance of the message.
        super(FieldUpdateMessage.getDefaultInstance());
    }
}
