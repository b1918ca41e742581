package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of an ad loader builder (IAdLoaderBuilder): it takes the listeners of the ads to
 * load and builds the ad loader (AppCallbacks, IAdLoader). AdRequestBuilder3 is the ad service's one.
 */
public interface AdLoaderBuilderInterface extends IInterface {
    /** The ad loader, set up with the listeners given so far. */
    AppCallbacks build() throws RemoteException;

    /** The listener told of load failures and of the ads' events. */
    void setAdListener(RemoteAdListener listener) throws RemoteException;

    /** The listener told of each native ad that loads. */
    void setOnPublisherAdListener(NativeAdLoadedListener listener) throws RemoteException;
}
