package app.ads.internal;

/** Provider of the request parameters' holder, which it keeps in holder. */
public abstract class PolicyHolderSource implements Lazy<ParamsHolder> {
    /**
     * Null until set; nothing in this class fills it.
     */
    public ParamsHolder holder;
}
