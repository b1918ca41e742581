package app.ads.internal;

import java.util.concurrent.ExecutionException;

public final class ExecutionErrorMapper implements AsyncTransform {
  public static final AsyncTransform INSTANCE = new ExecutionErrorMapper();

  @Override
  public final FutureResult apply(Object input) {
    ExecutionException exception = (ExecutionException) input;

    return FutureUtils.immediateFailure(exception.getCause());
  }
}
