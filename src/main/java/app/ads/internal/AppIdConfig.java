package app.ads.internal;

/** The app id that the ad event logger is configured with. */
public final class AppIdConfig {
    public final String name;

    public AppIdConfig(String name) {
        // Stored as given and never changed afterwards.
        this.name = name;
    }
}
