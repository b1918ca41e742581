package app.ads.internal;

/** The holder of a mediation load that is handed the new ad session's settings. */
public interface SettingsReceiver {
    /**
     * Called with the settings component of the newly created ad session.
     */
    void setSettings(SettingsComponent settings);
}
