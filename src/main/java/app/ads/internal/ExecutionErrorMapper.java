/*
 * Async function that casts its input to ExecutionException and returns an already-failed future
 * holding its cause; other input types fail the cast.
 */
package app.ads.internal;

import java.util.concurrent.ExecutionException;

public final class ExecutionErrorMapper implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new ExecutionErrorMapper();

  @Override
  public final ListenableFuture apply(Object input) {
    ExecutionException exception = (ExecutionException) input;

    return AdsHelpers.immediateFailure(exception.getCause());
  }
}
