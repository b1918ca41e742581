package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback a mediation adapter's load is reported to (AdapterCallbackBridge): loaded, a
 * failure message, or the failure's error parcel (the shape of the RTB interstitial and rewarded
 * callbacks).
 */
public interface MediationAdapterCallback extends IInterface {
    void onAdLoaded() throws RemoteException;

    /**
     * There are two failure callbacks: this one carries only a message, the next one the whole
     * error parcel.
     */
    void reportFailure(String message) throws RemoteException;

    void onAdFailedToLoad(AdResponseParcel error) throws RemoteException;
}
