package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface through which an RTB adapter reports an interstitial (IInterstitialCallback): shown (2), failed (3), loaded (4). */
public interface RtbInterstitialCallback extends IInterface {
    void onAdShown() throws RemoteException;

    /**
     * A failure comes as a message only; a load brings the full response parcel.
     */
    void onAdFailed(String message) throws RemoteException;

    void onAdLoaded(AdResponseParcel response) throws RemoteException;
}
