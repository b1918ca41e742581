/*
 * Provider that forwards get() to a delegate supplied once, after construction, through
 * setDelegate.
 */
package app.ads.internal;

public final class DelegateProvider<T> implements Lazy<T> {
    public Lazy<T> delegate;

    public static <T> void setDelegate(Lazy<T> provider, Lazy<T> provider2) {
        DelegateProvider delegateProvider = (DelegateProvider) provider;
        // A second assignment throws IllegalStateException, so the delegate is fixed once set; the
        // cast fails if the first argument is not a DelegateProvider.
        if (delegateProvider.delegate == null) {
            delegateProvider.delegate = provider2;
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final T get() {
        Lazy<T> provider = this.delegate;
        // Calling get() before setDelegate throws IllegalStateException.
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
