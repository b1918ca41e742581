/*
 * Passes the incoming Throwable to the error callback, then returns an already completed future of
 * null, so the failure ends as a result.
 */
package app.ads.internal;

public final class ThrowableCallback implements AsyncFunction {
  public final Callback errorCallback;

  public ThrowableCallback(Callback errorCallback) {
    this.errorCallback = errorCallback;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    Throwable th = (Throwable) obj;
    this.errorCallback.onFailure(th);
    return AdsHelpers.immediateFuture(null);
  }
}
