package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Listener told that an ad manager (banner) ad loaded: its ad manager and the context, wrapped (IOnPublisherAdViewLoadedListener). */
public interface ResultCallbackInterface extends IInterface {
    void onResult(AdManager resultStatus, IObjectWrapper objectWrapper) throws RemoteException;
}
