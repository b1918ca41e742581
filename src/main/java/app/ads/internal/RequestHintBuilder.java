package app.ads.internal;

/** Builder of RequestHint messages. */
public final class RequestHintBuilder extends BaseBuilder<RequestHint, RequestHintBuilder> implements ObjectFactory {
    public RequestHintBuilder() {
        // Starts over the shared default hint.
        super(RequestHint.getDefaultInstance());
    }

    /** Starts from the default hint: a built message is copied first, so it stays as it was. */
    public final RequestHintBuilder applyDefaults() {
        copyOnWrite();
        return this;
    }

    public final RequestHintBuilder setValue(HintValue value) {
        // copyOnWrite must come first because RequestHint.setValue writes into instance directly.
        copyOnWrite();
        RequestHint.setValue(instance, value);
        return this;
    }
}
