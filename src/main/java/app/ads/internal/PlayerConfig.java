package app.ads.internal;

/** Settings of an ad video player adapter: data source choice, timeouts, retries and load reporting. */
public final class PlayerConfig {
    /** Wrap the data sources so that the adapter hears of every transfer. */
    public boolean wrapWithListener;
    /** Probe the ad cache before reading from the network. */
    public boolean fullScreen;
    /** Above zero, sources reconnect up to this many times after a broken connection. */
    public int connectionCount;
    /** Report load failures as exceptions rather than as errors. */
    public boolean reportLoadExceptions;
    /** Retries per load; -1 lets the source choose. */
    public int minRetryCount = -1;
    /** Above zero, the forked adapter's sources reconnect up to this many times. */
    public int fileSourceMode;
    /** Retries per load of the forked adapter; -1 lets the source choose. */
    public int bufferPressure = -1;
    /** Bytes loaded between checks of whether loading should go on. */
    public int checkIntervalBytes = 1024 * 1024;
    /**
     * Both timeouts are in milliseconds and default to 8000, which is eight seconds. Nothing here
     * checks their range.
     */
    public int connectTimeoutMs = 8000;
    public int readTimeoutMs = 8000;
}
