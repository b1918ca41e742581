/*
 * Builds RequestHints by copying the message before each change, then appending a hint built from
 * the given hint builder.
 */
package app.ads.internal;

/** Builder of RequestHints messages. */
public final class RequestHintsBuilder extends BaseBuilder<RequestHints, RequestHintsBuilder> implements ObjectFactory {
    public RequestHintsBuilder() {
        super(RequestHints.getDefaultInstance());
    }

    public final RequestHintsBuilder addHint(RequestHintBuilder hint) {
        copyOnWrite();
        RequestHints.addHint(instance, hint.build());
        return this;
    }
}
