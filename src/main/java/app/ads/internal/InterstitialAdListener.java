package app.ads.internal;

/**
 * Forwards interstitial ad callbacks to the presenter's delegate without changing them.
 */
public final class InterstitialAdListener extends InterstitialAdListenerBase {
  public final AdPresenter<RtbAdapterInterface, AdLoadCallback> presenter;

  public InterstitialAdListener(AdPresenter<RtbAdapterInterface, AdLoadCallback> preload) {
    this.presenter = preload;
  }

  @Override
  public final void onLoaded() {
    this.presenter.delegate.onLoaded();
  }

  @Override
  public final void onMessage(String message) {
    // Messages are always sent with code 0, the same as in the native listener.
    this.presenter.delegate.sendMessage(0, message);
  }

  @Override
  public final void onAdEvent(AdResponseParcel adResponseParcel) {
    this.presenter.delegate.dispatchEvent(adResponseParcel);
  }

}
