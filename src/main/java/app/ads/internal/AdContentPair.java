/*
 * Immutable holder pairing an AdSignals value, exposed as adData, with an AdLifecycleListener.
 */
package app.ads.internal;

public final class AdContentPair {
    public final AdSignals adData;
    public final AdLifecycleListener adListener;

    public AdContentPair(AdSignals adSignals, AdLifecycleListener adListener) {
        this.adData = adSignals;
        this.adListener = adListener;
    }
}
