/*
 * Caches the result of a wrapped Lazy: the first get that finds no cached value calls the
 * delegate, stores the result in a volatile field and drops the delegate, and later calls return
 * the stored value.
 */
package app.ads.internal;

public final class MemoizedSupplier<T> implements Lazy<T>
{
    public static final Object UNSET = new Object();
    public volatile Object value = UNSET;
    public volatile Lazy<T> delegate;

    public static <P extends Lazy<T>, T> Lazy<T> wrap(P delegate)
    {
        // Instances of MemoizedSupplier or ConstantSupplier are returned unchanged instead of
        // being wrapped again.
        if ((delegate instanceof MemoizedSupplier) || (delegate instanceof ConstantSupplier))
        {
            return delegate;
        }
        return new MemoizedSupplier<T>(delegate);
    }

    @Override
    public final T get()
    {
        Object opts = this.value;
        if (opts == UNSET)
        {
            Lazy<T> delegate = this.delegate;
            if (delegate == null)
            {
                return (T) this.value;
            }
            opts = (T) delegate.get();
            // The value is written before the delegate is cleared, so a thread that reads a null
            // delegate also sees the stored value.
            this.value = opts;
            this.delegate = null;
        }
        return (T) opts;
    }

    public MemoizedSupplier(Lazy<T> delegate)
    {
        this.delegate = delegate;
    }
}
