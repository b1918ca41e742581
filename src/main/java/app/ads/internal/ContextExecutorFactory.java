/*
 * Injection provider that builds a new TabUrlResolver on every get call from four lazily supplied
 * dependencies: a context, an executor, an adapter factory and request storage.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements AdProvider {
  public final Lazy<Context> context;
  public final Lazy<Executor> executor;
  public final Lazy<AdapterFactory> timeSource;
  public final Lazy<RequestStorage> storage;

  public ContextExecutorFactory(
      Lazy<Context> context,
      Lazy<Executor> executor,
      Lazy<AdapterFactory> timeSource,
      Lazy<RequestStorage> storage) {
    this.context = context;
    this.executor = executor;
    this.timeSource = timeSource;
    this.storage = storage;
  }

  @Override
  public Object get() {
    // The Lazy values are resolved here rather than in the constructor, so no dependency is
    // created until a resolver is requested.
    Context context = this.context.get();
    Executor executor = this.executor.get();
    AdapterFactory adapterFactory = this.timeSource.get();
    RequestStorage storage = this.storage.get();
    return new TabUrlResolver(context, executor, adapterFactory, storage);
  }
}
