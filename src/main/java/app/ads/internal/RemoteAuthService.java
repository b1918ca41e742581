package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/**
 * Binder interface of a native custom template ad (INativeCustomTemplateAd) as its clients call it:
 * the ad's template id (code 4), its context (code 9) and registering the view that shows its media (code 10).
 */
public interface RemoteAuthService extends IInterface {
    /**
     * Code 9: the ad's context, as a wrapper.
     */
    IObjectWrapper getContextWrapper() throws RemoteException;

    /**
     * Code 10: returns what the remote side reports for the registration.
     */
    boolean setMediaView(IObjectWrapper mediaView) throws RemoteException;

    /** Code 4: the ad's template id. */
    String getTemplateId() throws RemoteException;
}
