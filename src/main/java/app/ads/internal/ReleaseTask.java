package app.ads.internal;

/** Runs on the loader thread after the last load of a released period: frees its extractor and queued samples. */
public final class ReleaseTask implements Runnable {
    public final Dispatcher period;
    public final ExtractorHolder extractorHolder;

    public ReleaseTask(Dispatcher period, ExtractorHolder extractorHolder) {
        this.period = period;
        this.extractorHolder = extractorHolder;
    }

    @Override
    public void run() {
        // The extractor is released first, then every sample queue is reset in index order.
        extractorHolder.release();
        for (int i = 0; i < period.sampleQueues.size(); i++) {
            period.sampleQueues.valueAt(i).reset(false);
        }
    }
}
