package app.ads.internal;

/**
 * Receives an adapter's load: the event listener of the loaded ad and the callback waiting for
 * the result. Guarded by itself.
 */
public final class AdLoadHolder implements AdOptions {
    /**
     * Both fields are public and unsynchronized, so every access must hold this holder's lock.
     */
    public AdEventListener loadedAd;
    public RequestHolder loadCallback;
}
