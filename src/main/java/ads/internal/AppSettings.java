package ads.internal;

/** The app's settings as the ad server last sent them: the raw JSON, when it came, and whether app-open ads are on. */
public final class AppSettings {
    /**
     * All fields are final, so any change needs a new instance.
     */
    public final String json;
    public final long lastUpdateMillis;
    public final boolean appOpenEnabled;

    public AppSettings(String json, long lastUpdateMillis, boolean appOpenEnabled) {
        this.json = json;
        this.lastUpdateMillis = lastUpdateMillis;
        this.appOpenEnabled = appOpenEnabled;
    }
}
