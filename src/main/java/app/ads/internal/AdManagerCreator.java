package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Binder interface of the ad manager creator that Play services' ads module provides. */
public interface AdManagerCreator extends IInterface {
    /**
     * queryLocalInterface is matched against this string; any other value makes the lookup return
     * null.
     */
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdManagerCreator";

    /** A new ad manager for the ad unit; format 1 is a banner, 2 an interstitial, 4 an app-open ad. */
    AdManager newAdManager(IObjectWrapper context, AdExtrasParcel adSize, String adUnitId, PluginListener adapterCreator, int clientVersion, int format) throws RemoteException;
}
