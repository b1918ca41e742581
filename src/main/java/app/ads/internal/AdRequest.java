package app.ads.internal;

import java.util.List;

/**
 * A loaded ad as its click handling sees it: the listeners told about clicks, and the tasks
 * that run while the ad is displayed and when it is cleaned up.
 */
public interface AdRequest {
    /**
     * The ad supplies these listeners and tasks; this interface sets none of them.
     */
    List<AdClickListener2> getClickListeners();

    TaskCallback getDisplayTask();

    TaskCallback getCleanupTask();
    /** The loaded ad itself, what its load resolves to (AdRequestLauncher, PauseAndResume). */
    Object result();
}
