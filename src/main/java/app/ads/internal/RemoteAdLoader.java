/*
 * Wraps a remote ad service built at construction from the supplied component, context and ad unit
 * ID. The lifecycle and event callbacks forward to that service, and any RemoteException is logged
 * with code #007 rather than rethrown.
 */
package app.ads.internal;

import android.content.Context;
import android.os.RemoteException;

import ads.util.AdsUtil;
import app.ads.dynamic.ObjectWrapper;

import java.util.Objects;

public final class RemoteAdLoader implements PlayerStateListener {
    public final long startTime;
    public final AdLoadCallback listener;
    public final AdBase service;

    public RemoteAdLoader(long startTime, Context context, AdLoadCallback listener, AdComponent builder, String adUnitId) {
        this.startTime = startTime;
        this.listener = listener;

        AdLoaderBuilder loadBuilder = builder.newLoaderBuilder();
        Objects.requireNonNull(loadBuilder);
        // A null loader builder or context fails here with a NullPointerException before the
        // service is built.
        Objects.requireNonNull(context);
        loadBuilder.context = context;
        loadBuilder.adUnitId = adUnitId;

        this.service = loadBuilder.build().adServiceProvider.get();
    }

    @Override
    public final void onStart() {
        try {
            // The app-event forwarder is registered before show is called, and show is passed a
            // wrapper holding null.
            service.setAppEventListener(new AppEventForwarder(this));
            service.show(new ObjectWrapper<>(null));
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onEvent(AdLoadParams params) {
        try {
            // Each event starts a fresh load with a new forwarder back to this loader.
            service.loadAd(params, new LoadCallbackForwarder(this));
        } catch (RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }
}
