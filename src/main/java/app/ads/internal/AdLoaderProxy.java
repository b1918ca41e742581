package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;

/**
 * Proxy that sends calls across a binder to the remote interface named by this descriptor.
 */
public final class AdLoaderProxy extends BinderProxy implements AppCallbacks {
   public AdLoaderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
   }

   @Override
   public final void onEvent(AdLoadParams params) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, params);
      // Transaction code 1 is sent with the parcelled params; no reply is read.
      this.transactVoid(1, data);
   }

   /** Code 5: loads the given number of ads for the request. */
   @Override
   public final void onEventStatus(AdLoadParams params, int count) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, params);
      data.writeInt(count);
      this.transactVoid(5, data);
   }

   /** Code 2: the mediation adapter class name of the last ad. */
   @Override
   public final String getPackageName() throws RemoteException {
      Parcel reply = this.transact(2, this.obtainParcel());
      String name = reply.readString();
      reply.recycle();
      return name;
   }

   /** Code 4: the mediation adapter class name, as the newer call reports it. */
   @Override
   public final String getSessionId() throws RemoteException {
      Parcel reply = this.transact(4, this.obtainParcel());
      String name = reply.readString();
      reply.recycle();
      return name;
   }

   /** Code 3: whether an ad is loading. */
   @Override
   public final boolean isEnabled() throws RemoteException {
      Parcel reply = this.transact(3, this.obtainParcel());
      boolean loading = reply.readInt() != 0;
      reply.recycle();
      return loading;
   }
}
