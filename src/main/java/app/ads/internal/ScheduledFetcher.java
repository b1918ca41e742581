package app.ads.internal;

import java.util.concurrent.ScheduledExecutorService;

/**
 * An ExecutorSet keyed by RequestKey over a low and a high executor with a fetch policy.
 */
public final class ScheduledFetcher
    extends ExecutorSet<RequestKey> {

  public ScheduledFetcher(
      CustomExecutorService low, ScheduledExecutorService high,
      FetchPolicy fetchPolicy) {
    super(low, high, fetchPolicy);
  }

}
