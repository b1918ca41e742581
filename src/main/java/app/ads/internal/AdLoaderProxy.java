package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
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
   public final void onEvent(AdLoadParams params) {
      Parcel data = this.obtainParcel();
      ParcelUtils.writeParcelable(data, params);
      // Transaction code 1 is sent with the parcelled params; no reply is read.
      this.transact(1, data);
   }
}
