/*
 * Runnable that, when run, hands the request to a new TokenFetchTask on the owner's executor.
 */
package app.ads.internal;

/**
 * Runs a {@link TokenFetchTask} for the request on the owner's executor.
 */
public final class TaskDispatcher implements Runnable {
    public final AdapterManager owner;
    public final SettableFutureWrapper request;

    public TaskDispatcher(AdapterManager owner, SettableFutureWrapper request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        AdapterManager dispatcher = owner;
        SettableFutureWrapper request = this.request;
        dispatcher.executor.execute(new TokenFetchTask(dispatcher, request));
    }
}
