/*
 * Client-side binder proxy for an ad-load callback interface: each method fills a parcel from
 * obtainParcel and sends a void transaction, release with code 1 and registerCallback with code 2.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import ads.util.AdLog;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class AdLoadCallbackProxy extends BinderProxy implements ServiceCallbacks {
  public AdLoadCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public void release() {
      Parcel data = obtainParcel();
      try {
        // A RemoteException is logged and swallowed here, so the caller does not see it as an
        // exception.
        transactVoid(1, data);
      } catch (RemoteException e) {
        AdLog.logError("Could not notify the ad load callback.", e);
      }
    }

    @Override
    public void registerCallback(AdResponseParcel response) {
      Parcel data = obtainParcel();
      // The response is flattened into the parcel before the transaction is sent, as that call's
      // argument.
      ParcelUtils.writeParcelable(data, response);
      try {
        transactVoid(2, data);
      } catch (RemoteException e) {
        AdLog.logError("Could not notify the ad load callback.", e);
      }
    }
}
