/*
 * Supplies a new LegacyAdRequest on each get call, combining the shared default executor, values
 * from the two stored lazy providers and a fresh ParamEncoder.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ServiceProvider6 implements AdProvider {
    public final Lazy<RequestConfig> fgProvider;
    public final Lazy<ParamValidator> uiProvider;

    public ServiceProvider6(final Lazy<Executor> lazy, final Lazy<RequestConfig> fgProvider, final Lazy<ParamValidator> uiProvider, final Lazy<ParamEncoder> lazy2) {
        this.fgProvider = fgProvider;
        this.uiProvider = uiProvider;
    }

    @Override
    public final Object get() {
        // The executor is read from the static field on every call; if it is null, get throws a
        // NullPointerException with the given message.
        final CustomExecutorService executor = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    	// fgProvider and uiProvider are resolved here, at each call, not in the constructor.
    	return new LegacyAdRequest(executor, this.fgProvider.get(), this.uiProvider.get(), new ParamEncoder());
    }
}
