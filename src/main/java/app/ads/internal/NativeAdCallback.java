/*
 * Binder interface for the callbacks of a native ad load; each method may throw RemoteException
 * when the call crosses processes.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

public interface NativeAdCallback extends IInterface {
	
	/** The ad failed to load, with the error. */
	public void onLoadFailed(AdResponseParcel mediationResponse) throws RemoteException;
	
    public void onAdReady(IObjectWrapper drawableWrapper) throws RemoteException;
    
    public void onAdClicked(AdRequestParcel adRequestParcel) throws RemoteException;
    
    /**
     * Reports a failure as plain message text, beside the parcel-based onLoadFailed.
     */
    public void onLoadFailedWithMessage(String str) throws RemoteException;
    
}
