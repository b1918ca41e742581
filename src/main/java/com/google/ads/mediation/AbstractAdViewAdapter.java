package com.google.ads.mediation;

import mediation.adapter.base.BaseAppEventProvider;

/** The SDK's own mediation adapter, as its load and event listeners see it: it keeps the loaded interstitial ad. */
public abstract class AbstractAdViewAdapter {
    /**
     * Null until an interstitial load stores one.
     */
    public BaseAppEventProvider mInterstitialAd;
}
