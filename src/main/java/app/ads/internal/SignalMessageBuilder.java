package app.ads.internal;

/** Builder of SignalMessage messages. */
public final class SignalMessageBuilder extends BaseBuilder<SignalMessage, SignalMessageBuilder> implements ObjectFactory {
    /** The marker only tells this constructor apart; it is not read. */
    public SignalMessageBuilder(EmptyPlaceholderTwo marker) {
        // Building starts from SignalMessage's default instance.
        super(SignalMessage.getDefaultInstance());
    }
}
