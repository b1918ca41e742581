package app.ads.internal;

/** Whether the crypto library runs restricted to FIPS-validated algorithms; off unless a FIPS build turns it on. */
public final class FeatureState {
    /**
     * Volatile so a change is seen by every thread without locking.
     */
    public static volatile boolean fipsOnly = false;

    private FeatureState() {
    }

    public static boolean isEnabled() {
        return fipsOnly;
    }
}
