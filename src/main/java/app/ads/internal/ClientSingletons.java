package app.ads.internal;

/**
 * Process-wide objects of the click-signal client.
 */
public final class ClientSingletons {
    /**
     * Created when the class loads; one per class loader.
     */
    public static final ClientSingletons instance = new ClientSingletons();

    public final ThreadPolicy threadPolicy = new ThreadPolicy();
}
