package app.ads.internal;

import android.content.Context;

/** What ContextProvider4 builds: a holder, the shared default executor and the app context. */
public final class ContextTaskFactory {
    public final EmptyHolder6 holder;
    public final CustomExecutorService executor;
    public final Context context;

    /**
     * Keeps the holder, executor and context as given; nothing here runs a task.
     */
    public ContextTaskFactory(EmptyHolder6 holder, CustomExecutorService executor, Context context) {
        this.holder = holder;
        this.executor = executor;
        this.context = context;
    }
}
