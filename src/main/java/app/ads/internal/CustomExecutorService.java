package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An extension of {@link ExecutorService} that returns {@link ListenableFuture} instances. */
public interface CustomExecutorService extends ExecutorService {

  /**
   * Like submit, but the returned future can take listeners.
   */
  ListenableFuture<?> submitRunnable(Runnable task);

  <T> ListenableFuture<T> submitCallable(Callable<T> task);
}
