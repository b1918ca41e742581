package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements AdProvider {
  public final Provider4<Context> context;
  public final Provider4<Executor> executor;
  public final Provider4<AdapterFactory> timeSource;
  public final Provider4<RequestStorage> storage;

  public ContextExecutorFactory(
      Provider4<Context> context,
      Provider4<Executor> executor,
      Provider4<AdapterFactory> timeSource,
      Provider4<RequestStorage> storage) {
    this.context = context;
    this.executor = executor;
    this.timeSource = timeSource;
    this.storage = storage;
  }

  @Override
  public Object get() {
    Context context = this.context.get();
    Executor executor = this.executor.get();
    AdapterFactory adapterFactory = this.timeSource.get();
    RequestStorage storage = this.storage.get();
    return new TabUrlResolver(context, executor, adapterFactory, storage);
  }
}
