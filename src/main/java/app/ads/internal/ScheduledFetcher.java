package app.ads.internal;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

/**
 * An ExecutorSet keyed by RequestType over a low and a high executor with a fetch policy.
 */
public final class ScheduledFetcher
    extends ExecutorSet<RequestType> {

  public ScheduledFetcher(
      CustomExecutorService low, ScheduledExecutorService high,
      EventSink<RequestType> fetchPolicy) {
    super(low, high, fetchPolicy);
  }

  /** A chain tagged {@code tag} that continues from the given future. */
  public final <O> ChainedTask<O> fetch(RequestType tag, ListenableFuture<O> future) {
    return new ChainedTask<>(this, tag, null, future, Collections.singletonList(future), future);
  }

}
