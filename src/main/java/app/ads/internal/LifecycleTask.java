package app.ads.internal;

public final class LifecycleTask implements ExceptionHandler2 {
  public final AdWebView activity;
  public final ClockSource request;
  public final AppComponentHolder result;

  public LifecycleTask(
      LifecycleConfig config,
      AdWebView activity,
      ClockSource request,
      AppComponentHolder result) {
    this.activity = activity;
    this.request = request;
    this.result = result;
  }

  @Override
  public final Object call(Object obj) {
    AdWebView activity = this.activity;
    ClockSource request = this.request;
    AppComponentHolder result = this.result;
    if (request.isProtected) {
      activity.clearState();
    }
    activity.flush();
    activity.onPause();
    return result.getSession();
  }
}
