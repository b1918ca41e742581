/*
 * Passes each logged URL to a client callback. Any RemoteException is logged and swallowed, so the
 * caller never sees it.
 */
package app.ads.internal;

import android.os.RemoteException;

import mediation.adapter.MediationMarker;
import ads.util.AdsUtil;

public final class RemoteLoggerCallback implements MediationMarker
{
  public final ClientCallbackInterface urlCallback;

  public RemoteLoggerCallback(
    ClientCallbackInterface urlCallback) {
    this.urlCallback = urlCallback;
  }
  @Override
  public final void log(String url) {
    try {
      urlCallback.onUrlResult(url);
    } catch (RemoteException e) {
      AdsUtil.logError("", e);
    }
  }
}
