/*
 * Client-side binder proxy for an event-listener interface: dispatchEvent writes the message
 * string into a parcel and sends it through transactVoid as transaction code 1.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.binder.base.BinderProxy;

public final class H5AdsEventListenerProxy 
	extends BinderProxy 
	implements H5AdsEventListener {


	public H5AdsEventListenerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
	  }


	  @Override
	  public final void dispatchEvent(String msg) throws RemoteException {
	    Parcel data = obtainParcel();
	    data.writeString(msg);
	    transactVoid(1, data);
	  }

}
