package app.ads.internal;

/** Where the SDK reports errors it caught: every one, or a sample of them at a rate in [0, 1]. */
public interface ErrorSink {
    void logError(Throwable throwable, String message);

    /**
     * In ErrorReporter, a rate of 0.1 logs about one call in ten.
     */
    void logSampledError(Throwable throwable, String message, float samplingRate);
}
