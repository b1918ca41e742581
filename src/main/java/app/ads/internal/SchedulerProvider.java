/*
 * Builds a new SchedulerImpl on every get. Its inputs are the tracker factory, the ad unit info,
 * the scheduled executor and the shared default executor held in ExecutorHolder2.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements AdProvider {
  public final Lazy<TrackerFactory> dispatcher;
  public final Lazy<AdUnitInfo> clock;
  public final Lazy<ScheduledExecutorService> scheduler;

  public SchedulerProvider(
      Lazy<TrackerFactory> dispatcher,
      Lazy<AdUnitInfo> clock,
      Lazy<ScheduledExecutorService> scheduler,
      Lazy<Executor> executor) {
    this.dispatcher = dispatcher;
    this.clock = clock;
    this.scheduler = scheduler;
  }


  @Override
  public Object get() {
    TrackerFactory dispatcher = this.dispatcher.get();
    // The clock field is read through a cast to ClockHolder, so it must be a ClockHolder instance,
    // or get throws ClassCastException.
    AdUnitInfo clock = ((ClockHolder) this.clock).get();
    ScheduledExecutorService scheduler = this.scheduler.get();
    CustomExecutorService defaultExecutor = ExecutorHolder2.defaultExecutor;
    // Throws NullPointerException if ExecutorHolder2 holds no default executor, so that holder
    // must be set before the first get.
    Objects.requireNonNull(defaultExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return new SchedulerImpl(dispatcher, clock, scheduler, defaultExecutor);
  }
}
