package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/**
 * Binder interface of an ad manager in the ad service (one per ad: banner, interstitial or
 * app-open ad). Each method's transaction code is given; AdManagerProxy sends the same codes
 * under other names.
 */
public interface AdManager extends IInterface {
    /** Code 1: the banner's ad frame, the view the ad is drawn in. */
    IObjectWrapper getAdFrame() throws RemoteException;

    /** Code 2: releases the ad. */
    void destroy() throws RemoteException;

    /** Code 4: loads an ad (banner or app-open ad) for the request; whether the request was sent. */
    boolean loadAd(AdLoadParams adLoadParams) throws RemoteException;

    /** Code 7: the banner's ad listener. */
    void setAdListener(RemoteAdListener adListener) throws RemoteException;

    /** Code 8: the listener of the app events the ad sends. */
    void setAppEventListener(IAppEventListener appEventListener) throws RemoteException;

    /** Code 12: the banner's ad size. */
    AdExtrasParcel getAdSizeInfo() throws RemoteException;

    /** Code 13: sets the banner's ad size. */
    void setAdSizeInfo(AdExtrasParcel adSize) throws RemoteException;

    /** Code 20: the listener of the ad's clicks. */
    void setAdClickListener(AdClickCallback adClickListener) throws RemoteException;

    /** Code 31: the ad unit id. */
    String getAdUnitId() throws RemoteException;

    /** Code 39: the app-open options (the orientation to show the ad in). */
    void setOptions(AdManagerOptions adManagerOptions) throws RemoteException;

    /** Code 40: the callback told when the app-open ad has loaded or failed to load. */
    void setAppOpenAdLoadCallback(ServiceCallback serviceCallback) throws RemoteException;

    /** Code 43: loads a full-screen ad for the request and tells the callback. */
    void loadAd(AdLoadParams adLoadParams, ServiceCallbacks callback) throws RemoteException;

    /** Code 44: shows the loaded full-screen ad over the wrapped activity. */
    void showInterstitial(IObjectWrapper activity) throws RemoteException;

    /** Code 45: the callback told about the full-screen ad's showing, impression, dismissal and show failure. */
    void setFullScreenContentCallback(SessionHandler sessionHandler) throws RemoteException;
}
