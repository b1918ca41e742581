package app.ads.internal;

/**
 * Caching provider (the dagger DoubleCheck role): asks its delegate once and returns that value ever after.
 */
public final class ConstantSupplier<T> implements Lazy<T> {
    public static final Object UNINITIALIZED = new Object();

    private volatile Lazy<T> delegate;
    /**
     * volatile, so the unlocked first read in get() sees a value published under the lock. A null
     * from the delegate is cached too, because only UNINITIALIZED means not yet asked.
     */
    private volatile Object instance = UNINITIALIZED;

    public ConstantSupplier(Lazy<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the delegate so it is asked once, unless it already caches its value.
     */
    @SuppressWarnings("unchecked")
    public static <P extends Lazy<T>, T> Lazy<T> of(P delegate) {
        // Avoids wrapping twice; an existing ConstantSupplier is returned as it is.
        if (delegate instanceof ConstantSupplier) {
            return delegate;
        }
        return new ConstantSupplier<>((Lazy<T>) delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Double-checked locking: once a value is cached, this unlocked read is the whole path.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // delegate.get() can re-enter get() through a dependency cycle and cache a
                    // value first. The same result again is accepted; a different one throws.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The delegate is no longer needed once the value is cached.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
