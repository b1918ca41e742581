/*
 * Forwards a stop dispatch to the web view's current callback as onComplete, and does nothing when
 * no callback is set.
 */
package app.ads.internal;

public final class CallbackNotifier implements ControllerStop
{
  public final AdWebView callbackHolder;

  public CallbackNotifier(AdWebView holder) {
    this.callbackHolder = holder;
  }

  @Override
  public void dispatch() {
    if (callbackHolder.getCallback() != null)
      callbackHolder.getCallback()
        .onComplete();
  }
}
