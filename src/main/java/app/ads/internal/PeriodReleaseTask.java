package app.ads.internal;

/** Runs on the loader thread after the last load of a released ProgressivePeriod: drops its queued samples. */
public final class PeriodReleaseTask implements Runnable {
    public final ProgressivePeriod period;

    public PeriodReleaseTask(ProgressivePeriod period) {
        this.period = period;
    }

    @Override
    public void run() {
        // Each queue is reset with false; the period itself and its other fields are left as they
        // are.
        for (SampleQueue queue : period.sampleQueues) {
            queue.reset(false);
        }
    }
}
