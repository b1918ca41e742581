package app.ads.internal;

import ads.signals.ClickHandler;

/** What SignalPairProvider builds: an ad unit of the response with the click handler. */
public final class SignalPair {
    public final AdUnitInfo adUnitInfo;
    public final ClickHandler clickHandler;

    /**
     * Either part is stored as given, null included.
     */
    public SignalPair(AdUnitInfo adUnitInfo, ClickHandler clickHandler) {
        this.adUnitInfo = adUnitInfo;
        this.clickHandler = clickHandler;
    }
}
