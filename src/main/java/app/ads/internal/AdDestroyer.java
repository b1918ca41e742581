package app.ads.internal;

public final class AdDestroyer implements Callback {
  @Override
  public final void onError(Throwable th) {
  }

  @Override
  public final void destroyAd(Object obj) {
    ((AdWebView) obj).destroy();
  }
}
