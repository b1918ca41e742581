/*
 * A provider that, on each get, wraps the lazily obtained source config with the shared default
 * executor.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SetFactory implements AdProvider
{
  public final Lazy<SourceConfig> sourceProvider;

  public SetFactory(ObserverSetFactory os,
      Lazy<SourceConfig> sp,
      Lazy<Executor> ep)  {
    this.sourceProvider = sp;
  }


  @Override
  public final Object get()
  {
    SourceConfig source = sourceProvider.get();
    CustomExecutorService baseExecutor = ExecutorHolder2.defaultExecutor;
    // A null default executor or a null wrapped result fails immediately with a
    // NullPointerException carrying this message, rather than returning null.
    Objects.requireNonNull(baseExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return Objects.requireNonNull(ObserverSetFactory.wrapWithExecutor(source, baseExecutor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
