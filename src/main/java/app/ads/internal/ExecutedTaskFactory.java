/*
 * Builds, on each get, a fresh loader task from a newly created source and pairs it with the
 * executor in an AdResult.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ExecutedTaskFactory implements AdProvider {

    public final Lazy<Executor> executorProvider;
    public final Lazy<LoaderTask> taskProvider;

    public ExecutedTaskFactory( ConfigHolder4 adSystemServiceModule, Lazy<LoaderTask> taskProvider, Lazy<Executor> executorProvider ) {
        this.taskProvider = taskProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The task provider must really be a ReportProviderFactory whose source provider is a
        // LoaderSource; otherwise these casts throw ClassCastException.
        return new AdResult<>(new LoaderTask(((LoaderSource) ((ReportProviderFactory) this.taskProvider).sourceProvider).create()), this.executorProvider.get());
    }
}
