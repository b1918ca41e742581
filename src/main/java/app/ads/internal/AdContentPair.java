package app.ads.internal;

import app.ads2.AdListener;

/**
 * Pairs ad signals with the listener that goes with them.
 */
public final class AdContentPair {
    public final AdSignals adData;
    public final AdListener adListener;

    public AdContentPair(AdSignals adSignals, AdListener adListener) {
        this.adData = adSignals;
        this.adListener = adListener;
    }
}
