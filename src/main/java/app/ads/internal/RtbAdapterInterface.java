package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Binder interface of an RTB mediation adapter (IRtbAdapter), with RtbAdapterProxy's names; each call's code is given. */
public interface RtbAdapterInterface extends IInterface {
    /** Code 1: collects the adapter's signals for a request. */
    void initialize(IObjectWrapper context, String format, Bundle serverParameters, Bundle extras, AdExtrasParcel size, MessageCallback2 callback) throws RemoteException;

    /** Code 2. */
    Version2 getSdkVersionInfo() throws RemoteException;

    /** Code 3. */
    Version2 getAdapterVersionInfo() throws RemoteException;

    /** Code 5. */
    IVideoController getSdkSignals() throws RemoteException;

    /** Code 13. */
    void loadNativeAd(String adString, String serverParameters, AdLoadParams request, IObjectWrapper context, NativeAdCallback callback, RemoteAdListener2 listener, AdExtrasParcel size) throws RemoteException;

    /** Code 14. */
    void loadAdView(String adString, String serverParameters, AdLoadParams request, IObjectWrapper context, RtbAdViewListener callback, RemoteAdListener2 listener) throws RemoteException;

    /** Code 15. */
    boolean isPreloaded(IObjectWrapper context) throws RemoteException;

    /** Code 16. */
    void loadRewardedAd(String adString, String serverParameters, AdLoadParams request, IObjectWrapper context, OverlayClient callback, RemoteAdListener2 listener) throws RemoteException;

    /** Code 17. */
    boolean isInitialized(IObjectWrapper context) throws RemoteException;

    /** Code 18. */
    void loadBannerAd(String adString, String serverParameters, AdLoadParams request, IObjectWrapper context, AdOverlayCallback callback, RemoteAdListener2 listener) throws RemoteException;

    /** Code 19. */
    void setPublisherId(String publisherId) throws RemoteException;

    /** Code 20. */
    void loadAppOpenAd(String adString, String serverParameters, AdLoadParams request, IObjectWrapper context, OverlayClient callback, RemoteAdListener2 listener) throws RemoteException;

    /** Code 21. */
    void loadInterstitialAd(String adString, String serverParameters, AdLoadParams request, IObjectWrapper context, NativeAdCallback callback, RemoteAdListener2 listener, AdExtrasParcel size) throws RemoteException;

    /** Code 22. */
    void loadRewardedInterstitialAd(String adString, String serverParameters, AdLoadParams request, IObjectWrapper context, AdOverlayCallback callback, RemoteAdListener2 listener, AdRequestParams nativeOptions) throws RemoteException;
}
