/*
 * When applied, pauses the stored AdWebView and returns the session held by the stored
 * AppComponentHolder.
 */
package app.ads.internal;

public final class LifecycleTask implements ExceptionHandler2 {
  public final AdWebView activity;
  public final AdUnitInfo request;
  public final AppComponentHolder result;

  public LifecycleTask(
      Object config,
      AdWebView activity,
      AdUnitInfo request,
      AppComponentHolder result) {
    this.activity = activity;
    this.request = request;
    this.result = result;
  }

  @Override
  public final Object apply(Object obj) {
    AdWebView activity = this.activity;
    AdUnitInfo request = this.request;
    AppComponentHolder result = this.result;
    // For a protected request the view's state is cleared before the flush and pause. Other
    // requests skip the clear.
    if (request.isProtected) {
      activity.clearState();
    }
    activity.flush();
    activity.onPause();
    return result.getSession();
  }
}
