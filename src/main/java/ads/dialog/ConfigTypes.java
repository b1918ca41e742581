package ads.dialog;

import app.ads.internal.PendingRequest;

/**
 * Source of the app's ad settings; getSettings().enabled says whether queued ad requests may run.
 */
public interface ConfigTypes {
    /**
     * Its enabled flag decides whether queued ad requests may run.
     */
    PendingRequest getSettings();
}
