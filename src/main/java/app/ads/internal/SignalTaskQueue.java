package app.ads.internal;

import java.util.concurrent.Executor;

/** Signal tasks that wait to run; MobileAdsService drains them on its executor at initialize(). */
public abstract class SignalTaskQueue {
    /** Where runPending() runs; set by whoever builds the queue. */
    public Executor executor;

    /**
     * Does nothing useful until executor is set.
     */
    public abstract void runPending();
}
