/*
 * Passes an adapter's load result to the session callback. A load error becomes an error parcel, a
 * message-only failure becomes a parcel with code 0, and a returned ad holder is wrapped and sent
 * as an overlay event. A null ad holder is reported as a text message instead. RemoteException
 * from the session is logged and swallowed, so it never escapes these methods.
 */
package app.ads.internal;

import android.os.RemoteException;

import app.ads2.AdError;
import mediation.adapter.AdViewHolder;
import mediation.adapter.MediationAdLoader;
import ads.util.AdsUtil;

public final class AdapterResponseHandler implements MediationAdLoader {
  public final AdOverlayCallback session;
  public final RemoteAdListener2 listener;

  public AdapterResponseHandler(AdOverlayCallback session, RemoteAdListener2 listener) {
    this.session = session;
    this.listener = listener;
  }

  @Override
  public final void loadAd(AdError error) {
    try {
      this.session.onStateChanged(error.toAdErrorParcel());
    } catch (RemoteException e) {
      AdsUtil.logError("", e);
    }
  }

  @Override
  public final void onLoadError(String message) {
    try {
      this.session.onStateChanged(new AdResponseParcel(0, message, "undefined", null, null));
    } catch (RemoteException e) {
      AdsUtil.logError("", e);
    }
  }

  @Override
  public final Object createAdCallback(Object obj) {
    AdViewHolder adViewHolder = (AdViewHolder) obj;
    // A null ad returns null, and no listener wrapper is created.
    if (adViewHolder == null) {
      AdsUtil.logWarning("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
      try {
        this.session.onMessage("Adapter returned null.");
        return null;
      } catch (RemoteException e) {
        AdsUtil.logError("", e);
        return null;
      }
    }
    try {
      this.session.onOverlayEvent(new NativeAdWrapper(adViewHolder));
    } catch (RemoteException e) {
      AdsUtil.logError("", e);
    }
    // The wrapper is returned even when sending the overlay event failed.
    return new AdCallbackWrapper(this.listener);
  }
}
