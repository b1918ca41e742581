package app.ads.internal;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorMapper implements AsyncTransform {
  public static final AsyncTransform INSTANCE = new TimeoutErrorMapper();

  @Override
  public final FutureResult apply(Object input) {
    TimeoutException exception = (TimeoutException) input;
    ServiceException error = new ServiceException(5);

    return new FailedFuture<>(error);
  }
}
