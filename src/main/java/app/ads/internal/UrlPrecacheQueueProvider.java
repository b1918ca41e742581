package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class UrlPrecacheQueueProvider implements AdProvider {

  public final Lazy<PrecacheSettings> settingsProvider;

  @Override
  public final Object get() {
    // The static default executor is used, not the executor provider.
    BackgroundExecutor provideExecutor = ExecutorHolder2.defaultExecutor;
    Objects.requireNonNull(provideExecutor, "Cannot return null from a non-@Nullable @Provides method");
    PrecacheSettings settings = this.settingsProvider.get();
    return new UrlPrecacheQueue(provideExecutor, settings);
  }

  /**
   * The executor provider parameter is not stored.
   */
  public UrlPrecacheQueueProvider(Lazy<Executor> executorProvider,
      Lazy<PrecacheSettings> settingsProvider) {

    this.settingsProvider = settingsProvider;
  }
}
