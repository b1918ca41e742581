package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/**
 * Binder interface of an ad manager in the ad service (one per ad: app-open, interstitial or
 * banner), with the method names AdManagerProxy uses; each method's transaction code says what it
 * does.
 */
public interface AdManager extends IInterface {
    /** Code 2: releases the ad. */
    void destroy() throws RemoteException;

    /** Code 4: loads an app-open ad for the request; the result goes to the setPaidEventListener callback. */
    boolean isLoading(AdLoadParams adLoadParams) throws RemoteException;

    /** Code 39: the app-open options (the orientation to show the ad in). */
    void setOptions(AdManagerOptions adManagerOptions) throws RemoteException;

    /** Code 40: the callback told when the app-open ad has loaded or failed to load. */
    void setPaidEventListener(ServiceCallback serviceCallback) throws RemoteException;

    /** Code 43: loads an ad for the request and tells the callback. */
    void loadAd(AdLoadParams adLoadParams, ServiceCallbacks callback) throws RemoteException;

    /** Code 44: shows the loaded full-screen ad over the wrapped activity. */
    void setPlayer(IObjectWrapper activity) throws RemoteException;

    /** Code 45: the callback told about the full-screen ad's showing, impression, dismissal and show failure. */
    void setPublisherRequest(SessionHandler sessionHandler) throws RemoteException;
}
