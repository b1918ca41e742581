/*
 * Builds a new ExecutorTask on each get from a service bundle, a callback, a runnable and an
 * executor. Two of the lazies are not resolved through get: they are cast to SettingsProvider2 and
 * RunnableSource and their held values are read directly, so any other Lazy implementation throws
 * ClassCastException. A null callback throws NullPointerException with the message given.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SchedulerProvider2 implements AdProvider {
    public final Lazy<ServiceBundle> configProvider;
    public final Lazy<AdReadyCallback> adProvider;
    public final Lazy<Runnable> runnableProvider;
    public final Lazy<Executor> executorProvider;

    public SchedulerProvider2(Lazy<ServiceBundle> configProvider, Lazy<AdReadyCallback> adProvider,
                              Lazy<Runnable> runnableProvider, Lazy<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.adProvider = adProvider;
        this.runnableProvider = runnableProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ExecutorTask(configProvider.get(),
                Objects.requireNonNull(((SettingsProvider2) adProvider).module.callback,
                        "Cannot return null from a non-@Nullable @Provides method"),
                ((RunnableSource) runnableProvider).holder.runnable, executorProvider.get());
    }
}
