/*
 * Client side of a binder interface whose single call returns the settings manager as a binder.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

public final class MobileAdsSettingManagerProxy2 extends BinderProxy implements IInterface {
   public MobileAdsSettingManagerProxy2(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
   }

   public final IBinder getMobileAdsSettingManager(IObjectWrapper wrapper, int version) throws RemoteException {
      Parcel data = this.obtainParcel();
      // The wrapper is written first, followed by a fixed integer, and both are sent as
      // transaction 1.
      ParcelUtils.writeInterface(data, wrapper);
      data.writeInt(212910000);
      Parcel reply = this.transact(1, data);
      // The binder is read before the reply is recycled, since a recycled parcel must not be read.
      IBinder binder = reply.readStrongBinder();
      reply.recycle();
      return binder;
   }
}
