/*
 * Each get submits NullResultCallable.INSTANCE to the given executor and returns its future, so
 * every call starts a new task.
 */
package app.ads.internal;

/** Factory for RuntimeSnapshot providers. */
public final class SnapshotProviderFactory implements Lazy<ListenableFuture<NullResult>>{

  public final CustomExecutorService runtimeProvider;

  public SnapshotProviderFactory(CustomExecutorService runtimeProvider) {
    this.runtimeProvider = runtimeProvider;
  }

  @Override
  public final ListenableFuture<NullResult> get() {
    return runtimeProvider.submit(NullResultCallable.INSTANCE);
  }
}
