/*
 * On each get, wraps the delegate's AdResponse in a new AdResult bound to the main executor held
 * in ExecutorHolder2.
 */
package app.ads.internal;

public final class ResultProvider implements Lazy {
    public final Lazy<AdResponse> delegateProvider;

    @Override
    public final Object get() {
        AdResponse response = delegateProvider.get();
        return new AdResult<>(response, ExecutorHolder2.mainExecutor);
    }

    public ResultProvider(Object module, Lazy<AdResponse> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }
}
