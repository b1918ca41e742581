/*
 * Lazy source that submits a JsonObjectCallable to its executor on each get call, so every call
 * returns a new future.
 */
package app.ads.internal;

import android.content.Context;

public final class SignalProvider3 implements Lazy<ListenableFuture<AppIndexingJsonWriter>> {
  public final CustomExecutorService executor;

  public SignalProvider3(Object appContextModule,
                  CustomExecutorService customExecutorService,
                  Context applicationContext) {
    this.executor = customExecutorService;
  }

  @Override
  public final ListenableFuture<AppIndexingJsonWriter> get() {
    return this.executor.submit(new JsonObjectCallable(this));
  }
}
