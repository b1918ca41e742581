/*
 * Provider that builds a one-element set holding an AdResult, which pairs the lazily obtained
 * OnceCloseListener with the main executor. Each get call builds a new set.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingletonSetProvider3 implements AdProvider {
    public final Lazy<OnceCloseListener> listenerProvider;

    /**
     * adViewParams is accepted but not kept.
     */
    public SingletonSetProvider3(AdViewParams adViewParams, Lazy<OnceCloseListener> provider4) {
        this.listenerProvider = provider4;
    }

    public final Object get() {
        OnceCloseListener onceCloseListener = (OnceCloseListener) this.listenerProvider.get();
        Set singleton = Collections.singleton(new AdResult(onceCloseListener, ExecutorHolder2.mainExecutor));
        Objects.requireNonNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }
}
