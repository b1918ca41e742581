package app.ads.internal;

/**
 * Told how one adapter load ended: the response ids, the ad unit, a status code (0 success, 1 no
 * fill, 2 timeout, 3 adapter not created, 4 cancelled, 5 adapter failure, 6 other), the error if
 * any, and the latency.
 */
public interface AdapterLoadListener {
    /**
     * The status takes the codes listed above, and the error may be null when no error occurred.
     */
    void dispatch(ParseErrorHandler ids, AdUnitInfo unit, int status, AdLoadException error, long latencyMillis);
}
