package app.ads.internal;

import android.content.Context;

/** The shared background executor and a context, as ContextFactory pairs them. */
public final class ExecutorContextSource {
    public final CustomExecutorService executor;
    public final Context context;

    /**
     * Both values are stored as given, and the context is not turned into an application context.
     */
    public ExecutorContextSource(CustomExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
