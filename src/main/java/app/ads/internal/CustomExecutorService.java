package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** An extension of {@link ExecutorService} that returns {@link ListenableFuture} instances. */
public interface CustomExecutorService extends ExecutorService {

  /**
   * Like submit, but the returned future can take listeners.
   */
  ListenableFuture<?> submit(Runnable task);

  <T> ListenableFuture<T> submit(Callable<T> task);
}
