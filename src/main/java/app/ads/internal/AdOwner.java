package app.ads.internal;

/** An ad's owner: the rewarded ad service, listener hub and string pair, as MessageFactory builds it; a plain holder. */
public final class AdOwner {
    public final RewardedAdService service;
    public final AdListenerHub listenerHub;
    public final StringPair pair;

    /**
     * The fields are fixed at construction and passed through unchecked, so nulls are kept.
     */
    public AdOwner(RewardedAdService service, AdListenerHub listenerHub, StringPair pair) {
        this.service = service;
        this.listenerHub = listenerHub;
        this.pair = pair;
    }
}
