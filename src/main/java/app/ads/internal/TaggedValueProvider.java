/*
 * Wraps the lazily supplied value together with ExecutorHolder2.mainExecutor in a new AdResult on
 * each get call.
 */
package app.ads.internal;

public final class TaggedValueProvider implements AdProvider {
    public final Lazy<TaggedValue> source;

    public TaggedValueProvider(ServiceBinding binding, Lazy<TaggedValue> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        TaggedValue value = source.get();
        return new AdResult<>(value, ExecutorHolder2.mainExecutor);
    }
}
