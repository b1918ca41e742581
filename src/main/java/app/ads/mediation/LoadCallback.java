/*
 * Forwards a loaded interstitial's two events, onEvent and onComplete, to the mediation listener
 * as interstitial event and completion calls tagged with the adapter. InterstitialLoadListener
 * creates one per loaded ad and sets it as that ad's event handler.
 */
package app.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import r.o.w.w.internal.mediation.AdapterEventRelay;
import app.ads2.AdEventHandler;
import mediation.adapter.LegacyMarker;

public final class LoadCallback
        extends AdEventHandler {
    public final AbstractAdViewAdapter adapter;
    public final LegacyMarker listener;

    @Override
    public final void onEvent() {
        ((AdapterEventRelay) this.listener).onInterstitialEvent(this.adapter);
    }

    @Override
    public final void onComplete() {
        ((AdapterEventRelay) this.listener).onInterstitialComplete(this.adapter);
    }

    public LoadCallback(final AbstractAdViewAdapter adapter,
                        final LegacyMarker mediationInterstitialListener) {
        this.adapter = adapter;
        this.listener = mediationInterstitialListener;
    }
}
