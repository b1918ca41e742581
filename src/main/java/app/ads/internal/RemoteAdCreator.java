package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import app.ads.dynamic.IObjectWrapper;

/** Binder interface of the client API bundled with an app (when one is): it creates the ad managers itself. */
public interface RemoteAdCreator extends IInterface {
    /**
     * The manager creators take the wrapped context, the ad size, the ad unit id, the adapter
     * creator and the client's version. Unlike QueryInfoGenerator, none of these methods declares
     * RemoteException.
     */
    AdManager createAppOpenAd(IObjectWrapper context, AdExtrasParcel adSize, String adUnitId, PluginListener adapterCreator, int clientVersion);

    AdManager newBannerManager(IObjectWrapper context, AdExtrasParcel adSize, String adUnitId, PluginListener adapterCreator, int clientVersion);

    AdManager loadInterstitial(IObjectWrapper context, AdExtrasParcel adSize, String adUnitId, PluginListener adapterCreator, int clientVersion);

    /** The search ad manager for the query (no adapter creator: search ads are not mediated). */
    AdManager createSearch(IObjectWrapper context, AdExtrasParcel adSize, String query, int clientVersion);

    /** The rewarded ad for the ad unit. */
    AdBase createRewardedAd(IObjectWrapper context, String adUnitId, PluginListener adapterCreator, int clientVersion);

    /** The ad loader builder (native ads) for the ad unit. */
    AdLoaderBuilderInterface createAdLoaderBuilder(IObjectWrapper context, String adUnitId, PluginListener adapterCreator, int clientVersion);

    /** The offline utils (IOfflineUtils binder) of the client API. */
    IBinder createOfflineUtils(IObjectWrapper context, PluginListener adapterCreator, int clientVersion);

    /** The signal generator, which makes query info. */
    QueryInfoGenerator create(IObjectWrapper context, PluginListener adapterCreator, int clientVersion);
}
