/*
 * Lazy that returns the source's value field on each get, without caching it.
 */
package app.ads.internal;

public final class ValueSupplier implements Lazy {
    public final ValueSource source;

    public ValueSupplier(ValueSource serverFactoryProvider) {
        this.source = serverFactoryProvider;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
