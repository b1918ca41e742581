/*
 * Each get() returns a new AdResult that pairs the lazily provided callback with the main
 * executor.
 */
package app.ads.internal;

public final class ClientCallbackFactory implements AdProvider {
    public final Lazy<Object> callbackProvider;

    @Override
    public final Object get() {
        return new AdResult<>(this.callbackProvider.get(), ExecutorHolder2.mainExecutor);
    }

    public ClientCallbackFactory(EmptyHolder7 emptyHolder7, Lazy<Object> callbackProvider) {
        this.callbackProvider = callbackProvider;
    }
}
