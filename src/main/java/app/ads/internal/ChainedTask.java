package app.ads.internal;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** An immutable step in a chain of asynchronous tasks. */
public final class ChainedTask<O> {
  public final ExecutorSet scheduler;
  public final Object result;
  public final String name;
  public final ListenableFuture<?> source;
  public final List<ListenableFuture<?>> dependencies;
  public final ListenableFuture<O> task;

  public ChainedTask(
      ExecutorSet scheduler, Object result, ListenableFuture source,
      List dependencies, ListenableFuture task) {
    this(scheduler, result, null, source, dependencies, task);
  }

  public ChainedTask(
      ExecutorSet scheduler,
      Object result,
      String name,
      ListenableFuture source,
      List dependencies,
      ListenableFuture task) {
    this.scheduler = scheduler;
    this.result = result;
    this.name = name;
    this.source = source;
    this.dependencies = dependencies;
    this.task = task;
  }

  /** Registers the chain and returns a future that hosts its outcome. */
  public final TaggedFuture schedule() {
    Object result = this.result;
    String name = this.name;
    if (name == null) {
      Objects.requireNonNull((ScheduledFetcher) scheduler);
      name = ((RequestType) result).name;
    }
    var out = new TaggedFuture<>(result, name, task);
    scheduler.futures.onStart(out);
    source.addListener(new SuccessHandler(this, out), ExecutorHolder2.mainExecutor);
    out.addListener(
        new ListenerAdapter2<>(out, new FailureHandler(this, out)), ExecutorHolder2.mainExecutor);
    return out;
  }

  /** Appends a function applied to the output on the default executor. */
  public final <O2> ChainedTask<O2> then(AsyncFunction<O, O2> output) {
    return thenOn(output, scheduler.executor);
  }

  /** Appends a function applied to the output on the given executor. */
  public final <O2> ChainedTask<O2> thenOn(AsyncFunction<O, O2> output, Executor executor) {
    return new ChainedTask<>(scheduler,
        result,
        name,
        source,
        dependencies,
        AdsHelpers.transform(task, output, executor));
  }

  /** Handles a failure that happened to the task. */
  public final <T extends Throwable> ChainedTask<O> catchError(
      Class<T> exceptionType, AsyncFunction<T, O> recovery) {
    return new ChainedTask<>(scheduler,
        result,
        name,
        source,
        dependencies,
        AdsHelpers.catchingAsync(task, exceptionType, recovery, scheduler.executor));
  }

  /** Set a timeout on a task. */
  public final ChainedTask<O> timeout(long managerTimeoutMs, TimeUnit timeUnit) {
    return new ChainedTask<>(scheduler,
        result,
        name,
        source,
        dependencies,
        AdsHelpers.withTimeout(
            task, managerTimeoutMs, timeUnit,  scheduler.scheduledExecutor));
  }

  /** Continues the chain with another future. */
  public final <O2> ChainedTask<O2> chainWith(ListenableFuture<O2> other) {
    return thenOn(new ConstantFunction(other), ExecutorHolder2.mainExecutor);
  }
}
