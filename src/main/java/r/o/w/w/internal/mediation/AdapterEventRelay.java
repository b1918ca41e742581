/*
 * Declares eight callbacks, one per adapter ad event: open, click, impression and load failure,
 * then the interstitial's load, load failure, event and completion; each call names the adapter
 * that fired it.
 */
package r.o.w.w.internal.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.ads2.ResponseChunk;

/** Relays a mediation adapter's ad events to the SDK's remote adapter listener. */
public abstract class AdapterEventRelay {
    /**
     * Starts null, since nothing here sets it, so it has to be assigned before a subclass forwards
     * through it.
     */
    public RemoteAdapterListener remoteListener;

    public abstract void onAdOpened(AbstractAdViewAdapter adapter);

    public abstract void onAdClicked(AbstractAdViewAdapter adapter);

    public abstract void onAdImpression(AbstractAdViewAdapter adapter);

    public abstract void onAdFailedToLoad(AbstractAdViewAdapter adapter, ResponseChunk error);

    public abstract void onInterstitialLoaded(AbstractAdViewAdapter adapter);

    public abstract void onInterstitialFailedToLoad(AbstractAdViewAdapter adapter, ResponseChunk error);

    public abstract void onInterstitialEvent(AbstractAdViewAdapter adapter);

    public abstract void onInterstitialComplete(AbstractAdViewAdapter adapter);
}
