package app.ads.internal;

/** Creates the source that a LoaderTask loads from. */
public interface LoaderSource {
    /**
     * Returns Object, so callers cast it to the source type they expect.
     */
    Object create();
}
