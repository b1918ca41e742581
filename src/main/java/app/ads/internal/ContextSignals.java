package app.ads.internal;

import android.content.Context;

/** Gives the ad signals of a context (ServiceLocator.signals, read by AdFormatCallable). */
public interface ContextSignals {
    /**
     * Returns the signals for the given context; the result type is left open.
     */
    Object getSignals(Context context);
}
