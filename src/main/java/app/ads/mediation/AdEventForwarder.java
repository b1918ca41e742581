/*
 * Receives ad lifecycle and app-event callbacks and hands each one to a mediation listener, which
 * every method casts to AdapterEventRelay. Opened, failed, clicked and impression events go
 * through relay methods that also take the adapter. App events and closes instead check the main
 * thread, log, and call the relay's remote listener directly. The adapter and listener are set
 * once in the constructor and shared by all callbacks.
 */
package app.ads.mediation;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.internal.AdClickListener2;
import r.o.w.w.internal.mediation.AdapterEventRelay;
import app.ads2.ResponseChunk;
import mediation.adapter.LegacyMarkerB;
import ads.util.AdsUtil;

public final class AdEventForwarder
        extends app.ads2.AdListener
        implements app.ads.listener.AppEventListener,
        AdClickListener2 {
    public final AbstractAdViewAdapter adapter;
    public final LegacyMarkerB listener;

    @Override
    public final void onAppEvent(final String name,
                            final String info) {
        // The cast throws ClassCastException if the listener is any other LegacyMarkerB
        // implementation.
        final AdapterEventRelay relay = (AdapterEventRelay) this.listener;
        // Throws when called off the main thread, before anything is logged or forwarded.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsUtil.logInfo("Adapter called onAppEvent.");
        try {
            relay.remoteListener.onAppEvent(name, info);
        } catch (final RemoteException e) {
            // A failed cross-process call is logged and swallowed, so the event is dropped rather
            // than thrown back to the ad.
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdOpened() {
        ((AdapterEventRelay) this.listener).onAdOpened(this.adapter);
    }

    @Override
    public final void onAdFailedToLoad(final ResponseChunk error) {
        ((AdapterEventRelay) this.listener).onAdFailedToLoad(this.adapter, error);
    }

    @Override
    public final void onAdClosed() {
        final AdapterEventRelay relay = (AdapterEventRelay) this.listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdsUtil.logInfo("Adapter called onAdClosed.");
        try {
            relay.remoteListener.onAdClosed();
        } catch (final RemoteException e) {
            AdsUtil.logError("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        ((AdapterEventRelay) this.listener).onAdClicked(this.adapter);
    }

    @Override
    public final void onAdImpression() {
        ((AdapterEventRelay) this.listener).onAdImpression(this.adapter);
    }

    public AdEventForwarder(final AbstractAdViewAdapter abstractAdViewAdapter,
                            final LegacyMarkerB listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }
}
