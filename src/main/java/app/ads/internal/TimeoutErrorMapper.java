/*
 * Async function turning a TimeoutException into an already-failed future holding a new
 * ServiceException(5); the timeout itself is not passed on.
 */
package app.ads.internal;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorMapper implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new TimeoutErrorMapper();

  @Override
  public final ListenableFuture apply(Object input) {
    TimeoutException exception = (TimeoutException) input;
    ServiceException error = new ServiceException(5);

    return new ImmediateFailedFuture<>(error);
  }
}
