package app.ads.internal;

/** A named set of key managers for one primitive, with the wrapper that combines its keys. */
public interface KeyCatalogue<P> {
    /**
     * The wrapper that combines the primitives of this catalogue's keys.
     */
    ParcelConverter<?, P> getPrimitiveWrapper();

    /**
     * The manager for this catalogue's key type.
     */
    KeyManager<P> getKeyManager();
}
