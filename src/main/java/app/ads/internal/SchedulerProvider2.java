package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SchedulerProvider2 implements AdProvider {
    public final Provider4<ServiceBundle> configProvider;
    public final Provider4<AdReadyCallback> adProvider;
    public final Provider4<Runnable> runnableProvider;
    public final Provider4<Executor> executorProvider;

    public SchedulerProvider2(Provider4<ServiceBundle> configProvider, Provider4<AdReadyCallback> adProvider,
                              Provider4<Runnable> runnableProvider, Provider4<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.adProvider = adProvider;
        this.runnableProvider = runnableProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Builds a fresh ExecutorTask on each call. The casts tie this provider to those concrete
        // provider types, so any other Provider4 passed in fails here with ClassCastException. A
        // null callback is rejected at once, not left to fail later.
        return new ExecutorTask(((SettingsSource2) configProvider).get(),
                Objects.requireNonNull(((SettingsProvider2) adProvider).module.callback,
                        "Cannot return null from a non-@Nullable @Provides method"),
                ((RunnableSource) runnableProvider).holder.runnable, executorProvider.get());
    }
}
