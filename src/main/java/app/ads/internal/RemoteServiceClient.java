package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;

public final class RemoteServiceClient extends BaseRemoteService {
    public final RemoteClientWrapper client;

    public RemoteServiceClient(Context context, AdClientConfig clientConfig, AdLoaderConfig loaderConfig, AdSignals signals, AdListenerHolder listener) {
        ClickHandlerBuilder builder = new ClickHandlerBuilder(signals, clientConfig.getConfig());
        builder.adapter.listenerRef.set(listener);
        NativeAdLoader adLoader = new NativeAdLoader(clientConfig, context, builder, loaderConfig);
        this.client = new RemoteClientWrapper(adLoader, loaderConfig.remote);
    }

    @Override
    public final synchronized String getRequestId() {
        RemoteClientWrapper client = this.client;
        String id;
        synchronized (client) {
            id = null;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteAdService remoteService = client.remoteService;
                if (remoteService != null) {
                    id = remoteService.getId();
                }
            } catch (RemoteException e) {
                AdsUtil.logError("#007 Could not call remote method.", e);
            }
        }
        return id;
    }

    @Override
    public final synchronized String getAdUnitId() {
        RemoteClientWrapper client = this.client;
        String id;
        synchronized (client) {
            id = null;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteAdService remoteService = client.remoteService;
                if (remoteService != null) {
                    id = remoteService.getId();
                }
            } catch (RemoteException e) {
                AdsUtil.logError("#007 Could not call remote method.", e);
            }
        }
        return id;
    }

    @Override
    public final void loadAd(ConfigHolder wp) {
        this.client.loadAd(wp, 1);
    }

    @Override
    public final synchronized boolean isLoaded() {
        RemoteClientWrapper client = this.client;
        boolean loaded;
        synchronized (client) {
            loaded = client.loader.isLoaded();
        }
        return loaded;
    }

    @Override
    public final synchronized void loadAd(ConfigHolder wp, int i) {
        this.client.loadAd(wp, i);
    }
}
