/*
 * On each get, resolves both lazy dependencies and pairs the session store with the executor in a
 * new AdResult. A fresh AdResult is returned on every call.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutorProvider4 implements AdProvider {
    public final Lazy<SessionStore> nativeAdProvider;
    public final Lazy<Executor> executorProvider;

    public ExecutorProvider4(Lazy<SessionStore> nativeAdProvider, Lazy<Executor> executorProvider) {
        this.nativeAdProvider = nativeAdProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        SessionStore impl = nativeAdProvider.get();
        Executor executor = executorProvider.get();
        return new AdResult<>(impl, executor);
    }
}
