/*
 * Adapts RTB adapter callbacks to the request's holder: responses and messages pass straight
 * through, and a loaded mapper is first stored on the responder before the holder gets onLoaded.
 */
package app.ads.internal;

/** Forwards {@link RtbAdapterCallback} events to the listener of an {@link AdLoadRequest}. */
public final class InterstitialListenerAdapter extends RtbAdapterCallback {

  public InterstitialListenerAdapter(RtbAdResponder requestState,
      AdLoadRequest pair) {
    this.requestState = requestState;
    this.pair = pair;
  }

  @Override
  public final void onStateChanged(AdResponseParcel adResponseParcel) {
    pair.holder.onResponse(adResponseParcel);
  }

  @Override
  public final void onOverlayEvent(UnifiedNativeAdMapper mediationBannerAdapter) {
    // Set before onLoaded so the responder already holds the mapper when the holder is notified.
    requestState.adConfig = mediationBannerAdapter;
    pair.holder.onLoaded();
  }

  @Override
  public final void onMessage(String errorStr) {
    // Messages reach the holder as a result with code 0 plus the text.
    pair.holder.onResult(0, errorStr);
  }

  public final RtbAdResponder requestState;

  public final AdLoadRequest<RtbAdapterInterface, AdapterEventListener> pair;

}
