package app.ads.internal;

/**
 * Listener registered on an executor by the observer-set factories: the source holder with its options.
 */
public final class SourceConfig {
    public final SourceHolder source;
    public final SourceOptions options;

    /**
     * Both parts are stored as given, null included, and never replaced.
     */
    public SourceConfig(SourceHolder source, SourceOptions options) {
        this.source = source;
        this.options = options;
    }
}
