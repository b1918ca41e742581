/*
 * Wraps the Throwable that made a future fail.
 */
package app.ads.internal;

import java.util.Objects;

public final class FutureFailure {

  /**
   * Shared failure whose fillInStackTrace returns itself without recording a stack, so building it
   * captures no trace.
   */
  public static final FutureFailure FAILURE = new FutureFailure(new Throwable("Failure occurred while trying to finish a future.") {
      @Override
      public final synchronized Throwable fillInStackTrace() {
          return this;
      }
  });
  public final Throwable exception;

  public FutureFailure(Throwable th) {
    // A null cause is rejected with a NullPointerException.
    Objects.requireNonNull(th);
    this.exception = th;
  }
}
