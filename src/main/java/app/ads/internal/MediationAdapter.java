package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import app.ads.dynamic.IObjectWrapper;

/**
 * Binder interface of a mediation adapter (IMediationAdapter); each call's transaction code is the
 * one MediationAdapterStub decodes.
 */
public interface MediationAdapter extends IInterface {
    /** Code 1. */
    void requestBannerAd(IObjectWrapper context, AdExtrasParcel size, AdLoadParams request, String serverParameters, RemoteAdListener2 listener) throws RemoteException;

    /** Code 2: the loaded banner's view. */
    IObjectWrapper getView() throws RemoteException;

    /** Code 3. */
    void requestInterstitialAd(IObjectWrapper context, AdLoadParams request, String serverParameters, RemoteAdListener2 listener) throws RemoteException;

    /** Code 4. */
    void showInterstitial() throws RemoteException;

    /** Code 5. */
    void destroy() throws RemoteException;

    /** Code 6: a banner request with the ad unit's extras. */
    void loadBannerAd(IObjectWrapper context, AdExtrasParcel size, AdLoadParams request, String serverParameters, String extras, RemoteAdListener2 listener) throws RemoteException;

    /** Code 7: an interstitial request with the ad unit's extras. */
    void requestInterstitialAdWithExtras(IObjectWrapper context, AdLoadParams request, String serverParameters, String extras, RemoteAdListener2 listener) throws RemoteException;

    /** Code 8. */
    void pause() throws RemoteException;

    /** Code 9. */
    void resume() throws RemoteException;

    /** Code 10: sets up a rewarded video adapter with its listener. */
    void loadAdWithContext(IObjectWrapper context, AdLoadParams request, String userId, AdOptions listener, String serverParameters) throws RemoteException;

    /** Code 11. */
    void loadAd(AdLoadParams request, String serverParameters) throws RemoteException;

    /** Code 12. */
    void showVideo() throws RemoteException;

    /** Code 13. */
    boolean isInitialized() throws RemoteException;

    /** Code 14. */
    void requestNativeAd(IObjectWrapper context, AdLoadParams request, String serverParameters, String extras, RemoteAdListener2 listener, AdRequestParams nativeOptions, List<String> templateIds) throws RemoteException;

    /** Code 15 (the stub answers null itself). */
    NativeAppInstallAdMapperProxy getAdCallbacks() throws RemoteException;

    /** Code 16 (the stub answers null itself). */
    NativeContentAdMapperProxy getRewardItem() throws RemoteException;

    /** Code 17. */
    Bundle getInterstitialAdapterInfo() throws RemoteException;

    /** Code 18. */
    Bundle getBannerAdapterInfo() throws RemoteException;

    /** Code 19. */
    Bundle getAdapterInfo() throws RemoteException;

    /** Code 20. */
    void loadAdWithExtra(AdLoadParams request, String serverParameters, String extras) throws RemoteException;

    /** Code 21: hands the adapter a new context. */
    void initialize(IObjectWrapper context) throws RemoteException;

    /** Code 22 (the stub answers false itself). */
    boolean isAdLoaded() throws RemoteException;

    /** Code 23. */
    void initializeWithAdUnits(IObjectWrapper context, AdOptions listener, List<String> adUnitIds) throws RemoteException;

    /** Code 24. */
    RemoteAuthService getCustomTemplateAd() throws RemoteException;

    /** Code 25. */
    void setImmersiveMode(boolean immersive) throws RemoteException;

    /** Code 26. */
    IVideoController getVideoController() throws RemoteException;

    /** Code 27. */
    UnifiedNativeAdMapper getAdMapper() throws RemoteException;

    /** Code 28. */
    void requestRewardedAd(IObjectWrapper context, AdLoadParams request, String serverParameters, RemoteAdListener2 listener) throws RemoteException;

    /** Code 30. */
    void showRewardedAd(IObjectWrapper context) throws RemoteException;

    /** Code 31: initializes the adapter with the configurations of its ad units. */
    void initialize(IObjectWrapper context, ClientCallbackInterface callback, List<ExtraBundleParcelable> configurations) throws RemoteException;

    /** Code 32. */
    void requestRewardedInterstitialAd(IObjectWrapper context, AdLoadParams request, String serverParameters, RemoteAdListener2 listener) throws RemoteException;

    /** Code 33. */
    Version2 getAdapterVersion() throws RemoteException;

    /** Code 34. */
    Version2 getSdkVersion() throws RemoteException;

    /** Code 35. */
    void loadInterscrollerAd(IObjectWrapper context, AdExtrasParcel size, AdLoadParams request, String serverParameters, String extras, RemoteAdListener2 listener) throws RemoteException;

    /** Code 36: the loaded interscroller ad's view provider. */
    ViewWrapperProvider getInterscrollerAd() throws RemoteException;

    /** Code 37. */
    void showAppOpenAd(IObjectWrapper context) throws RemoteException;
}
