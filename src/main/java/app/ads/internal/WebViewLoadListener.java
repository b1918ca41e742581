package app.ads.internal;

/**
 * Completes the wrapped future with null on a successful load, or with an exception otherwise.
 */
public final class WebViewLoadListener implements OverlayListener2 {
  public final SettableFutureWrapper callback;

  @Override
  public final void onPageLoaded(boolean success) {
    // Success completes the future with null, so callers only learn that loading finished.
    if (success) {
      this.callback.setValue(null);
    } else {
      // A failed load completes the future exceptionally instead of leaving it pending.
      this.callback.setError(new Exception("Ad Web View failed to load."));
    }
  }

  public WebViewLoadListener(SettableFutureWrapper settableFutureWrapper) {
    this.callback = settableFutureWrapper;
  }
}
