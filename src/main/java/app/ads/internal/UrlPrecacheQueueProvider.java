/*
 * Builds a new UrlPrecacheQueue on each get from the shared default executor and the lazily
 * supplied TaskQueue.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class UrlPrecacheQueueProvider implements AdProvider {

  public final Lazy<TaskQueue> settingsProvider;

  @Override
  public final Object get() {
    CustomExecutorService provideExecutor = ExecutorHolder2.defaultExecutor;
    // A null default executor throws here, before the TaskQueue lazy is resolved.
    Objects.requireNonNull(provideExecutor, "Cannot return null from a non-@Nullable @Provides method");
    TaskQueue settings = this.settingsProvider.get();
    return new UrlPrecacheQueue(provideExecutor, settings);
  }

  public UrlPrecacheQueueProvider(Lazy<Executor> executorProvider,
      Lazy<TaskQueue> settingsProvider) {

    this.settingsProvider = settingsProvider;
  }
}
