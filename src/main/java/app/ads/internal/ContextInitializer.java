/*
 * Fetches the delegate's context across the binder during construction. If that succeeds, it hands
 * the delegate a new MediaView2 wrapped in an ObjectWrapper. Remote and null-pointer failures are
 * only logged, so construction does not throw for them.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import app.ads.dynamic.ObjectWrapper;
import app.ads.view.AdEventCallbacks;
import app.ads.view.MediaView2;

import ads.util.AdsUtil;

public final class ContextInitializer implements AdEventCallbacks {
  public final RemoteAuthService delegate;

  public ContextInitializer(RemoteAuthService delegate) {
    this.delegate = delegate;
    Context context = null;
    try {
      context = (Context) ObjectWrapper.unwrap(delegate.getContextWrapper());
    } catch (NullPointerException | RemoteException e) {
      AdsUtil.logError("", e);
    }
    // context is still null when the unwrap failed, and then no media view is created or sent.
    if (context != null) {
      MediaView2 mediaView = new MediaView2(context);
      try {
        this.delegate.setMediaView(new ObjectWrapper(mediaView));
      } catch (RemoteException e2) {
        AdsUtil.logError("", e2);
      }
    }
  }
}
