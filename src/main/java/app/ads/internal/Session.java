package app.ads.internal;

/** The session that SessionSupplier2 wraps in a preference store: the ad loader it was made with. */
public final class Session {
    public final AdLoader4 adLoader;

    public Session(AdLoader4 adLoader) {
        // Stores the ad loader it was made with; nothing else is kept.
        this.adLoader = adLoader;
    }
}
