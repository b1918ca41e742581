package app.ads.mediation;

import android.app.Activity;

import ads.legacy.mediation.MediationRequest;

/** A legacy mediation adapter that serves interstitials: asked for an ad, then to show it. */
@Deprecated
public interface MediationInterstitialAdapter {

    /** Requests an interstitial; the adapter reports to the listener the SDK hands it. */
    void requestInterstitialAd(Object listener, Activity activity, Object serverParameters,
            MediationRequest request, Object networkExtras);

    /**
     * Takes nothing, so the adapter must keep the ad it loaded in requestInterstitialAd.
     */
    void showInterstitial();
}
