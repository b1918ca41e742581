package app.ads.internal;

import java.util.concurrent.Executor;

/** What a ChainedConverter was made by: the background executor its second step runs on. */
public final class BackgroundExecutorHolder {
    /**
     * This is public and not final, so it stays null until whoever makes the converter sets it.
     */
    public Executor backgroundExecutor;
}
