package app.ads.internal;

/** Creates a new data source for each load. */
public interface DataSourceFactory {
    /**
     * Returns a new source on each call; sources are not shared between loads.
     */
    StreamDataSource create();
}
