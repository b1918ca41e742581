package app.ads.internal;

/** The provider of sessions that SessionSupplier2 reads its ad loader source from. */
public abstract class SessionProvider2 implements Lazy<Session> {
    /**
     * Null until assigned; readers get only an untyped Lazy<?> and must cast.
     */
    public Lazy<?> source;
}
