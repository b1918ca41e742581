package app.ads.internal;

import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

public interface NativeAdCallback extends IInterface {
	
	/**
	 * Overloads differ only by parameter type, so callers choose by argument type.
	 */
	public void onAdReady(AdResponseParcel mediationResponse);
	
    public void onAdReady(IObjectWrapper drawableWrapper);
    
    public void onAdClicked(AdEventParcel adRequestParcel);
    
    public void onLoadFailed(String str);
    
}
