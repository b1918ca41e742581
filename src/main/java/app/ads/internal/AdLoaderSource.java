package app.ads.internal;

/** Gives the ad loader of a session (SessionSupplier2). */
public interface AdLoaderSource {
    /**
     * Returns the session's native ad assets; readers lock on the returned object.
     */
    AdLoader4 getAdLoader();
}
