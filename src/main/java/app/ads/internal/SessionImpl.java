package app.ads.internal;

/** What SessionFactory3 builds: the nullability defaults, the shared background executor and a name. */
public final class SessionImpl {
    public final NullabilityDefaults defaults;
    public final CustomExecutorService executor;
    public final String name;

    /**
     * Stores the three values unchanged; no argument is checked for null.
     */
    public SessionImpl(NullabilityDefaults defaults, CustomExecutorService executor, String name) {
        this.defaults = defaults;
        this.executor = executor;
        this.name = name;
    }
}
