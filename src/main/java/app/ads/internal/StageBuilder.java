package app.ads.internal;

/** Builder of StageMessage messages. */
public final class StageBuilder extends BaseBuilder<StageMessage, StageBuilder> implements ObjectFactory {
    /** The marker only tells this constructor apart; it is not read. */
    public StageBuilder(EmptyPlaceholderTwo marker) {
        // Starts from the default message instance, so fields left unset keep their defaults.
        super(StageMessage.getDefaultInstance());
    }
}
