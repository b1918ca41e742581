package app.ads.internal;

/**
 * An ad's session as its component sees it: the controller listeners it tells and the ad unit it shows.
 */
public final class AdUnitSession {
    public final ListenerSet2 listeners;
    public final AdUnitInfo adUnitInfo;

    /**
     * Holds both by reference, so the listener set is shared with whoever built it.
     */
    public AdUnitSession(ListenerSet2 listeners, AdUnitInfo adUnitInfo) {
        this.listeners = listeners;
        this.adUnitInfo = adUnitInfo;
    }
}
