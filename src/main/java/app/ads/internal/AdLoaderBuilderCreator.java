package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads.dynamic.IObjectWrapper;

/** Binder interface of the ad loader builder creator that Play services' ads module provides (IAdLoaderBuilderCreator). */
public interface AdLoaderBuilderCreator extends IInterface {
    /**
     * A binder's local interface is looked up by this string, so it must match the module's
     * descriptor exactly.
     */
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator";

    /** A new ad loader builder for the ad unit. */
    AdLoaderBuilderInterface newAdLoaderBuilder(IObjectWrapper context, String adUnitId, PluginListener adapterCreator, int clientVersion) throws RemoteException;
}
