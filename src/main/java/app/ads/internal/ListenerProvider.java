/*
 * Provider that, on each get(), pairs the lazily supplied AdStateListener with the main executor
 * in a new AdResult.
 */
package app.ads.internal;

public final class ListenerProvider implements Lazy {
    public final Lazy<AdStateListener> lazy;

    @Override
    public final Object get() {
        AdStateListener listener = this.lazy.get();
        return new AdResult(listener, ExecutorHolder2.mainExecutor);
    }

    public ListenerProvider(Lazy<AdStateListener> lazy2) {
        this.lazy = lazy2;
    }
}
