package app.ads.internal;

/** A value built by DelegateFactory around the target its provider gives. */
public final class DelegateValue {
    public final DelegateTarget target;

    /**
     * There is no null check, so a null target is stored as is.
     */
    public DelegateValue(DelegateTarget target) {
        this.target = target;
    }
}
