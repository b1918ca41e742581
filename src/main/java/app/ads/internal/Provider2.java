package app.ads.internal;

/**
 * Supplies a CipherInput each time it is called.
 */
public interface Provider2 {
    CipherInput provide();
}
