/*
 * Wraps a ListenableFuture and passes every future operation straight to the delegate: listeners,
 * cancellation, state checks and blocking gets. The wrapper adds only a tag object and a name.
 * toString is the one method that differs, because it prints the name instead of the delegate's
 * description.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Delegates to another {@link ListenableFuture} and carries a tag and a name. */
public final class TaggedFuture<E, V> implements ListenableFuture<V> {
  /**
   * The tag is only stored and exposed; none of the delegating methods read it.
   */
  public final E tag;
  public final String name;
  public final ListenableFuture<V> delegate;

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    this.delegate.addListener(listener, executor);
  }

  @Override
  public final boolean cancel(boolean shouldInterruptIfRunning) {
    return this.delegate.cancel(shouldInterruptIfRunning);
  }

  @Override
  public final V get() throws InterruptedException, ExecutionException {
    return this.delegate.get();
  }

  @Override
  public final V get(long timeout, TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return this.delegate.get(timeout, timeUnit);
  }

  @Override
  public final boolean isCancelled() {
    return this.delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return this.delegate.isDone();
  }

  @Override
  public final String toString() {
    String basename = this.name;
    // Builds name@identityHash, for example "load@12345678". The capacity of name length plus 12
    // covers the at sign and up to eleven characters of an int hash, including a minus sign. A
    // null name prints as "null".
    return new StringBuilder(String.valueOf(basename).length() + 12).
            append(basename).append("@").append(System.identityHashCode(this)).toString();
  }

  public TaggedFuture(E tag, String name, ListenableFuture<V> delegate) {
    this.tag = tag;
    this.name = name;
    this.delegate = delegate;
  }
}
