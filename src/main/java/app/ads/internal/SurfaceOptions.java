package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/** Binder callback of a shown app-open ad's full-screen content. */
public interface SurfaceOptions extends IInterface {
    /** The ad is shown. */
    void onStop() throws RemoteException;

    /** The ad was dismissed. */
    void onPause() throws RemoteException;

    /** The ad failed to show. */
    void onEvent(AdResponseParcel error) throws RemoteException;

    /** The ad made an impression. */
    void onResume() throws RemoteException;

    /** The ad was clicked. */
    void onRelease() throws RemoteException;
}
