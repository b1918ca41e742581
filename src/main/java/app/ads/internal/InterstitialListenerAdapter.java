package app.ads.internal;

/** Forwards {@link RtbAdapterCallback} events to the listener of an {@link AdapterBundle}. */
public final class InterstitialListenerAdapter extends RtbAdapterCallback {

  public InterstitialListenerAdapter(RtbAdResponder requestState,
      AdapterBundle pair) {
    this.requestState = requestState;
    this.pair = pair;
  }

  @Override
  public final void onAdResponse(AdResponseParcel adResponseParcel) {
    pair.listener.onResponse(adResponseParcel);
  }

  @Override
  public final void onAdLoaded(RtbAdResult mediationBannerAdapter) {
    // The loaded result is stored on the responder before the listener is told, so the listener
    // can read it.
    requestState.adConfig = mediationBannerAdapter;
    pair.listener.onLoaded();
  }

  @Override
  public final void onLoadError(String errorStr) {
    // Every load error is reported with code 0 plus the message.
    pair.listener.onResult(0, errorStr);
  }

  public final RtbAdResponder requestState;

  public final AdapterBundle<RtbAdapterInterface, AdapterEventListener> pair;

}
