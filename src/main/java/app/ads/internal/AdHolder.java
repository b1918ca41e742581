package app.ads.internal;

import mediation.adapter.ContextCallbackC;

/** Keeps the ad a mediation adapter loaded, for showing it later (AdapterCallbackBridge stores it). */
public class AdHolder {
    /**
     * Null until the adapter's ad is stored, so readers must check for null.
     */
    public ContextCallbackC loadedAd;
}
