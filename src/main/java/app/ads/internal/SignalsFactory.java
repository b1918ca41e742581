/*
 * Provider whose get starts a SignalsTask for the configured HttpClient and context on the shared
 * default executor and returns the pending future.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Objects;

public final class SignalsFactory implements AdProvider
{
    public final Lazy<HttpClient> configProvider;
    public final Lazy<Context> contextProvider;

    @Override
    public Object get()
    {
        HttpClient config = this.configProvider.get();
        Context context = ((ContextSupplier) this.contextProvider).provideContext();
        // The task runs on the static default executor; the executor provider passed to the
        // constructor is not stored.
        CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
        Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
        ListenableFuture submit = defaultExecutor.submit((new SignalsTask(config, context)));
        // A null executor or a null future aborts with NullPointerException; the caller receives
        // the future itself, not its value.
        Objects.requireNonNull(submit, "Cannot return null from a non-@Nullable @Provides method");
        return submit;
    }

    public SignalsFactory(Lazy<HttpClient> configFactory, Lazy<Context> contextProvider, Lazy<CustomExecutorService> executorProvider)
    {
        this.configProvider = configFactory;
        this.contextProvider = contextProvider;
    }
}
