package app.ads.internal;

import java.util.concurrent.Executor;

/** Work to be done on its own executor (AdActionRunner hands it there). */
public abstract class AdAction {
    /**
     * Set once in the constructor, so each action can carry its own executor.
     */
    public final Executor executor;

    protected AdAction(Executor executor) {
        this.executor = executor;
    }

    public abstract void perform();
}
