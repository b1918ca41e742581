package app.ads.internal;

import ads.api.internal.util.SettingsStore;

/** The app's ad request session as ConfigValue keeps it: which request of the session was last made (-1 after a long time in the background). */
public final class ConfigTracker {
    public final String sessionId;
    public final SettingsStore settings;
    /** The number of the last ad request of the session, -1 when a new session starts. */
    public int value = -1;

    /**
     * The value is not a parameter, so every new tracker begins at -1, a fresh session.
     */
    public ConfigTracker(String sessionId, SettingsStore settings) {
        this.sessionId = sessionId;
        this.settings = settings;
    }
}
