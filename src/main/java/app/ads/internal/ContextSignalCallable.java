package app.ads.internal;

import java.util.concurrent.Callable;

/** The task that TaskProvider2 submits for each get: the signal of the provider's context. */
public final class ContextSignalCallable implements Callable<ContextSignal> {
    public final TaskProvider2 provider;

    public ContextSignalCallable(TaskProvider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ContextSignal call() {
        // Reads the provider's context at call time, so each call yields a new signal.
        return new ContextSignal(this.provider.context);
    }
}
