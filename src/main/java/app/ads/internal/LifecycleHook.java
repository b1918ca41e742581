package app.ads.internal;

/**
 * Holds the object an ad session is attached to; null detaches it.
 */
public interface LifecycleHook {
    /**
     * Pass null to detach the current object.
     */
    void setTarget(Object target);
}
