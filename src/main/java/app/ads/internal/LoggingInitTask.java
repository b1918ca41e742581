package app.ads.internal;

/**
 * Sets up the GASS logger: logging stays off unless a Clearcut service has been connected; the
 * waiting log calls are released either way.
 */
public final class LoggingInitTask implements Runnable {
    public final ClearcutLogger logger;

    public LoggingInitTask(ClearcutLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void run() {
        ClearcutService service = ClearcutLogger.clearcutService;
        // Logging is on only when a Clearcut service exists and is enabled; a null service leaves
        // it off.
        logger.loggingEnabled = service != null && service.enabled;
        // Opened whichever way logging turned out, so the waiting log calls can go on.
        ClearcutLogger.initLatch.open();
    }
}
