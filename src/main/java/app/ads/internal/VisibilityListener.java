package app.ads.internal;

/** Told once that the ad became visible (OnceCloseListener notifies a VisibilityListenerRegistry). */
public interface VisibilityListener {
    /**
     * Whether it can fire more than once depends on the caller.
     */
    void onVisible();
}
