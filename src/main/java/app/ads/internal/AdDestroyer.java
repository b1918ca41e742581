/*
 * Callback that destroys the AdWebView it receives on success and ignores failures.
 */
package app.ads.internal;

public final class AdDestroyer implements Callback {
  @Override
  public final void onFailure(Throwable th) {
  }

  @Override
  public final void onSuccess(Object obj) {
    ((AdWebView) obj).destroy();
  }
}
