/*
 * Builds a one-element set holding an ad event listener paired with the main executor, so the
 * listener can be added into a larger set of providers.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingletonSetProvider2 implements AdProvider {
    public final Lazy<AdEventListener> provider;

    public SingletonSetProvider2(ServiceBinding serviceBinding, Lazy<AdEventListener> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call gets the listener and builds a new immutable singleton set around an AdResult.
        // The AdResult ties the listener to ExecutorHolder2.mainExecutor, the executor used for
        // it.
        AdEventListener object = provider.get();
        CustomExecutorService executorService = ExecutorHolder2.mainExecutor;
        Set set = Collections.singleton(new AdResult<>(object, executorService));
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
