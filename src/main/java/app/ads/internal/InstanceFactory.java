package app.ads.internal;

/**
 * Provider of one instance fixed when it is made (the dagger InstanceFactory role).
 */
public final class InstanceFactory<T> implements Lazy<T> {
    private final T instance;

    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Rejects null at creation, so get never returns null.
     */
    public static <T> InstanceFactory<T> create(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
