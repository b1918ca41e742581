package app.ads.internal;

import android.content.Context;

/** The signal of the app context, as TaskProvider2's task makes it. */
public final class ContextSignal {
    public final Context context;

    /**
     * Wraps the context as given; no application context is resolved here.
     */
    public ContextSignal(Context context) {
        this.context = context;
    }
}
