/*
 * Each scheduling call wraps the task in a TaskFuture or RepeatingFutureTask and schedules that
 * wrapper on the delegate. It then returns a ScheduledFutureWrapper that pairs the wrapper with
 * the delegate's ScheduledFuture. The delegate is also given to the base adapter, so plain
 * execution and scheduling share one underlying executor.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A {@code ScheduledExecutorService} that runs tasks on a delegate and wraps each scheduled
 * future together with its task.
 */
public final class WrappingScheduledExecutorService extends ExecutorServiceAdapter
    implements ScheduledExecutorService , CustomExecutorService {
  public final ScheduledExecutorService delegate;

  public WrappingScheduledExecutorService(ScheduledExecutorService delegate) {
    super(delegate);
    this.delegate = delegate;
  }

	@Override
	public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
		// Executors.callable turns the runnable into a callable that returns null, so both
		// one-shot overloads go through the same TaskFuture path.
		TaskFuture task =
			new TaskFuture(Executors.callable(runnable, null));
		// The delegate runs the wrapper rather than the raw runnable. The returned future keeps
		// both, the task for its result and the delegate's future for the delay.
		return new ScheduledFutureWrapper(task,delegate.schedule(task, delay, timeUnit));
	}

	@Override
	public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
		// Repeating tasks use RepeatingFutureTask rather than TaskFuture, since they do not finish with
		// one result.
		RepeatingFutureTask scheduledrunnable = new RepeatingFutureTask(runnable);
		return new ScheduledFutureWrapper(scheduledrunnable,delegate.scheduleAtFixedRate(scheduledrunnable, initialDelay, period, timeUnit));
	}

	@Override
	public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
		// Uses the same wrapping as fixed-rate scheduling; only the delegate call differs,
		// measuring the delay from the end of each run.
		RepeatingFutureTask scheduledrunnable = new RepeatingFutureTask(runnable);
		return new ScheduledFutureWrapper(scheduledrunnable,delegate.scheduleWithFixedDelay(scheduledrunnable, initialDelay, delay, timeUnit));
	}

	@Override
	public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
		TaskFuture task = new TaskFuture(callable);
		return new ScheduledFutureWrapper(task,delegate.schedule(task, delay, timeUnit));
	}
}
