/*
 * Callable that creates a new LogClient for the stored context each time it is called, with a
 * flavor string chosen by useGlas.
 */
package app.ads.internal;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextSignalTask implements Callable {
    public final Context context;
    public final boolean useGlas;

    @Override
    public final Object call() {
        Context context = this.context;
        // useGlas true selects the literal flavor, and false passes an empty string.
        String flavor = true != this.useGlas ? "" : "GLAS";
        return new LogClient(context, flavor, null);
    }

    public ContextSignalTask(Context context, boolean useGlas) {
        this.context = context;
        this.useGlas = useGlas;
    }
}
