/*
 * Client-side binder proxy that reads parts of a remote native content ad mapper. Each getter
 * sends one transaction code with a request from obtainParcel, reads a single result from the
 * reply and returns it. Getters keep no state of their own beyond the binder held by BinderProxy,
 * so they can be called in any order.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;
import app.binder.base.BinderProxy;
import app.binder.base.ParcelUtils;
import app.text.StringUtils;

//Binder proxy for the native content ad mapper interface
public final class NativeContentAdMapperProxy extends BinderProxy implements IInterface {

	//Wraps the given binder under the native content ad mapper descriptor
	public NativeContentAdMapperProxy(IBinder loader) {
		// The descriptor passed to BinderProxy names the remote interface this proxy speaks to.
		super(loader, "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
	}

	public final Bundle getExtras() throws RemoteException {
		Parcel r;
		
		// Transaction code 13 selects the extras; the reply carries a Bundle read through
		// Bundle.CREATOR.
		r = transactForReply(13, obtainParcel());
		
		Bundle localBundle = ParcelUtils.readParcelable(r, Bundle.CREATOR);
		
		// The reply is recycled only after the result has been read out, since a recycled parcel
		// must not be read again.
		r.recycle();
		
		return localBundle;
	}

	public final AttributionInfoInterface getVideoController() throws RemoteException {
		Parcel r;
		
		r = transactForReply(19, obtainParcel());
		
		// The reply holds a strong binder, turned into an AttributionInfoInterface by
		// AttributionInfoStub.asInterface.
		AttributionInfoInterface localAttributionInfo = AttributionInfoStub.asInterface(r.readStrongBinder());
		
		r.recycle();
		
		return localAttributionInfo;
	}
	
	public final ImageInterface getIcon() throws RemoteException {
		Parcel r;
		
		r = transactForReply(5, obtainParcel());
		
		// The strong binder in the reply becomes an ImageInterface through
		// NativeAdImage.asInterface.
		ImageInterface localimageInterface = NativeAdImage.asInterface(r.readStrongBinder());
		
		r.recycle();
		
		return localimageInterface;
	}
	
	public final IVideoController getBody_() throws RemoteException {
		Parcel r;
		
		r = transactForReply(16, obtainParcel());
		
		// Here the strong binder is turned into an IVideoController by
		// ResponseHelperFactory.asInterface.
		IVideoController localiVideoController = ResponseHelperFactory.asInterface(r.readStrongBinder());
		
		r.recycle();
		
		return localiVideoController;
	}
	
	public final IObjectWrapper getImages__() throws RemoteException {
		Parcel r;
		
		r = transactForReply(15, obtainParcel());
		
		// This getter and the two below hand the whole reply parcel to
		// StringUtils.procIInterfaceFinish, which yields the IObjectWrapper, and make no recycle
		// call themselves.
		IObjectWrapper localIObjectWrapper = StringUtils.procIInterfaceFinish(r);
		
		return localIObjectWrapper;
	}
	
	public final IObjectWrapper getAdvertiser_() throws RemoteException {
		Parcel r;
		
		r = transactForReply(21, obtainParcel());
		
		IObjectWrapper localIObjectWrapper = StringUtils.procIInterfaceFinish(r);
		
		return localIObjectWrapper;
	}
	
	public final IObjectWrapper getCallToAction_() throws RemoteException {
		Parcel r;
		
		r = transactForReply(20, obtainParcel());
		
		IObjectWrapper localIObjectWrapper = StringUtils.procIInterfaceFinish(r);
		
		return localIObjectWrapper;
	}
	
}
