package app.ads.internal;

import java.util.concurrent.Executor;

/** Holds an executor together with its config. */
public final class ExecutorHolder {
  public final Executor executor;
  public final Object config;

  /**
   * Both values are stored as given.
   */
  public ExecutorHolder(Executor executor, Object config) {
    this.executor = executor;
    this.config = config;
  }
}
