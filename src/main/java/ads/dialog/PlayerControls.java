package ads.dialog;

import ads.internal.AppSettings;

/** The SDK's stored settings as the settings signal and the offline signal store read them: the app settings the ad server last sent. */
public interface PlayerControls {
    /**
     * May return a different object on each call as settings are replaced.
     */
    AppSettings getConfig();
}
