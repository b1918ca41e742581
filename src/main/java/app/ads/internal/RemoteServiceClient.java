/*
 * Builds a NativeAdLoader from the environment, signals and loader config, and wraps it with the
 * ad unit id in a RequestHolder4. All load and status calls go through that holder. The string
 * getters read the holder's pending request while holding both this object's monitor and the
 * holder's monitor. They return null when there is no pending request or a RemoteException is
 * caught.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;

public final class RemoteServiceClient extends BaseRemoteService {
    public final RequestHolder4 client;

    public RemoteServiceClient(Context context, AdEnvironment clientConfig, AdRequestBuilder2 loaderConfig, AdSignals signals, AdLifecycleListener listener) {
        ClickHandlerBuilder builder = new ClickHandlerBuilder(signals, clientConfig.getConfig());
        // The listener is stored in the adapter's reference before the loader is built from this
        // builder.
        builder.adapter.adListenerRef.set(listener);
        NativeAdLoader adLoader = new NativeAdLoader(clientConfig, context, builder, loaderConfig);
        // The ad unit id comes from loaderConfig, not from the environment.
        this.client = new RequestHolder4(adLoader, loaderConfig.adUnitId);
    }

    @Override
    public final synchronized String getRequestId() {
        RequestHolder4 client = this.client;
        String id;
        synchronized (client) {
            id = null;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // pendingRequest is null until a request is pending, and then id stays null.
                ResponseInfoStub remoteService = client.pendingRequest;
                if (remoteService != null) {
                    id = remoteService.getMediationAdapterClassName();
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and the method returns null instead of throwing.
                AdsUtil.logError("#007 Could not call remote method.", e);
            }
        }
        return id;
    }

    @Override
    public final synchronized String getAdUnitId() {
        RequestHolder4 client = this.client;
        String id;
        synchronized (client) {
            id = null;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ResponseInfoStub remoteService = client.pendingRequest;
                if (remoteService != null) {
                    id = remoteService.getMediationAdapterClassName();
                }
            } catch (RemoteException e) {
                AdsUtil.logError("#007 Could not call remote method.", e);
            }
        }
        return id;
    }

    @Override
    public final void loadAd(AdLoadParams wp) {
        // The one-argument load passes 1 as the second argument and, unlike the two-argument form,
        // is not synchronized on this object.
        this.client.load(wp, 1);
    }

    @Override
    public final synchronized boolean isLoaded() {
        RequestHolder4 client = this.client;
        boolean loaded;
        synchronized (client) {
            loaded = client.loader.isLoading();
        }
        return loaded;
    }

    @Override
    public final synchronized void loadAd(AdLoadParams wp, int i) {
        this.client.load(wp, i);
    }
}
