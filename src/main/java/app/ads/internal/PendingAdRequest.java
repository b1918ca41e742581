package app.ads.internal;

/**
 * A request waiting for a rewarded ad (RewardedRequestFunction): its context, config, extras,
 * timeout, listener and flags, and the key it is matched on, as a load context gives it.
 */
public final class PendingAdRequest {
    public final Object context;
    public final Object config;
    public final Object extras;
    public final Object timeout;
    public final Object listener;
    public final Object flags;
    public final EqualityContract key;

    /**
     * Every value but key is typed Object, so the compiler cannot catch two arguments passed in
     * swapped order. key is what requests are matched on.
     */
    public PendingAdRequest(Object context, Object config, Object extras, Object timeout, Object listener, Object flags,
            EqualityContract key) {
        this.context = context;
        this.config = config;
        this.extras = extras;
        this.timeout = timeout;
        this.listener = listener;
        this.flags = flags;
        this.key = key;
    }
}
