package app.ads.internal;

import android.view.View;

/** Checks an ad view once it is attached; a check that is still pending is tried again (see SessionStateImpl.scheduleUpdate). */
public interface ViewCallback {
    /** Whether the view still has to be checked. */
    boolean isPending();

    /**
     * After this call, isPending() decides whether the check runs again.
     */
    void check(View view);
}
