/*
 * Builds a new PreferenceStore around a new Session on each get, taking the ad loader from the
 * source behind the session factory.
 */
package app.ads.internal;

public final
class SessionSupplier2 implements AdProvider
{
    public final Lazy<Session> sessionFactory;

    public SessionSupplier2(Lazy<Session> sessionFactory)
    {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public final Object get()
    {
        // The casts require the lazy value to be a SessionProvider2 whose source is an
        // AdLoaderSource; anything else throws ClassCastException.
        AdLoader4 filter = ((AdLoaderSource)((SessionProvider2)sessionFactory).source).getAdLoader();
        return new PreferenceStore(new Session(filter));
    }
}
