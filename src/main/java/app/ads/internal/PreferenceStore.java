package app.ads.internal;

/** The ad component's preference store as the native ad and its overlay presenter receive it: made over a session (SessionSupplier2). */
public final class PreferenceStore {
    public final Session session;

    /**
     * Keeps the session it was made over; this class holds nothing else.
     */
    public PreferenceStore(Session session) {
        this.session = session;
    }
}
