package app.ads.internal;

/**
 * Supplies a new {@link ProvidedObject} on each call.
 */
public final class ObjectFactory2 implements AdProvider {
    /**
     * Each call returns a new instance; nothing is cached.
     */
    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
