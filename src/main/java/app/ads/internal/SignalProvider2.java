/*
 * Gathers signals off the calling thread: each get submits a new AdFormatCallable to the stored
 * executor and returns its future. The callable receives this provider, so the executor, context
 * and signal name set stored here are what that task has access to.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Set;

public final class SignalProvider2 implements Provider3<SignalsResult>
{
    public final CustomExecutorService executor;
    public final Context context;
    public final Set<String> signalNames;

    public SignalProvider2(
            CustomExecutorService executorService,
            Context context, Set<String> signalNames)
    {
        this.executor = executorService;
        this.context = context;
        this.signalNames = signalNames;
    }

    @Override
    public final ListenableFuture<SignalsResult> get()
    {
        return executor.submit(new AdFormatCallable(this));
    }
}
