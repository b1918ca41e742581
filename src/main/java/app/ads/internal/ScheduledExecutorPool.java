package app.ads.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** A scheduled thread pool with three core threads. */
public final class ScheduledExecutorPool extends ScheduledThreadPoolExecutor {
  /**
   * Three is the core pool size; threads come from the given factory.
   */
  public ScheduledExecutorPool(ThreadFactory threadFactory) {
    super(3, threadFactory);
  }
}
