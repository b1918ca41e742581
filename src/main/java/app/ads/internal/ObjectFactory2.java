package app.ads.internal;

/**
 * Supplies a new {@link TaskHolder2} on each call.
 */
public final class ObjectFactory2 implements AdProvider {
    /**
     * Each call returns a new instance; nothing is cached.
     */
    @Override
    public final Object get() {
        return new TaskHolder2();
    }
}
