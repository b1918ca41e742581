package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface told when a native ad has loaded (IOnUnifiedNativeAdLoadedListener, code 1). */
public interface NativeAdLoadedListener extends IInterface {
    void onNativeAdLoaded(NativeAd nativeAd) throws RemoteException;
}
