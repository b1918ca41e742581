/*
 * Relays interstitial adapter callbacks to the load request's holder.
 */
package app.ads.internal;

public final class InterstitialAdListener extends InterstitialAdListenerBase {
  public final AdLoadRequest<RtbAdapterInterface, AdapterEventListener> presenter;

  public InterstitialAdListener(AdLoadRequest<RtbAdapterInterface, AdapterEventListener> preload) {
    this.presenter = preload;
  }

  @Override
  public final void onLoaded() {
    this.presenter.holder.onLoaded();
  }

  @Override
  public final void onMessage(String message) {
    // Messages are forwarded with a fixed code of 0.
    this.presenter.holder.onResult(0, message);
  }

  @Override
  public final void onAdEvent(AdResponseParcel adResponseParcel) {
    // Ad events pass through to the holder unchanged.
    this.presenter.holder.onResponse(adResponseParcel);
  }

}
