/*
 * Handles the outcome of an interstitial load and relays it to the mediation listener, cast to
 * AdapterEventRelay. On success it stores the loaded ad on the adapter and attaches a LoadCallback
 * so later ad events reach the same listener. Only after that does it report the load.
 */
package app.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import r.o.w.w.internal.mediation.AdapterEventRelay;
import app.ads2.ResponseChunk;
import mediation.adapter.base.BaseAppEventProvider;
import mediation.adapter.base.MediationAdapterBase;
import mediation.adapter.LegacyMarker;

public final class InterstitialLoadListener
        extends MediationAdapterBase {
    public final AbstractAdViewAdapter adapter;
    public final LegacyMarker listener;

    @Override
    public final void onAdFailedToLoad(final ResponseChunk response) {
        ((AdapterEventRelay) this.listener).onInterstitialFailedToLoad(this.adapter, response);
    }

    @Override
    public final void onAdLoaded(final BaseAppEventProvider result) {
        final BaseAppEventProvider interstitialAd = (BaseAppEventProvider) result;
        // Storing the ad before reporting the load means the listener finds it already on the
        // adapter when notified.
        this.adapter.mInterstitialAd = interstitialAd;
        interstitialAd.setEventHandler(new LoadCallback(this.adapter, listener));
        ((AdapterEventRelay) this.listener).onInterstitialLoaded(this.adapter);
    }

    public InterstitialLoadListener(final AbstractAdViewAdapter adapter,
                                    final LegacyMarker mediationInterstitialListener) {
        this.adapter = adapter;
        this.listener = mediationInterstitialListener;
    }
}
