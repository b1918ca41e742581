package app.ads.internal;

/** Makes progressive media sources (one file read from start to end) from items. */
public final class ProgressiveSourceFactory {
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorsProvider extractorsFactory;
    /** Retries per load; -1 lets the source choose. */
    public int minRetryCount = -1;
    /**
     * 1024 * 1024 = 1,048,576 bytes, which is 1 MiB.
     */
    public int continueLoadingCheckIntervalBytes = 1024 * 1024;

    public ProgressiveSourceFactory(DataSourceFactory dataSourceFactory, ExtractorsProvider extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    /**
     * Fields are read on each call, so changes affect only sources made afterwards.
     */
    public ProgressiveSource createSource(SourceInfo item) {
        return new ProgressiveSource(item, dataSourceFactory, extractorsFactory, minRetryCount, continueLoadingCheckIntervalBytes);
    }
}
