package app.ads.listener;

import androidx.annotation.RecentlyNonNull;

/**
 * Receives named events sent by an ad.
 */
public interface AppEventListener {

    /**
     * Called when the ad sends an event to the application.
     *
     * @param name the event name.
     * @param info additional data for the event.
     */
    void onAppEvent(
            @RecentlyNonNull String name,
            @RecentlyNonNull String info);
}
