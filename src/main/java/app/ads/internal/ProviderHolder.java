package app.ads.internal;

/**
 * The slot of a banner's current ad view provider (null while empty), guarded by its own monitor;
 * {@link ResultListener2} replaces it as loads end, shutting the previous one down.
 */
public final class ProviderHolder {
    /**
     * Null between loads. Synchronize on the holder, not on this value, since the value is
     * replaced.
     */
    public AdViewProvider current;
}
