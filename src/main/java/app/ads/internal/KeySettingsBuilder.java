package app.ads.internal;

/** Builder of the settings in an ad event's options (KeySettings). */
public final class KeySettingsBuilder extends BaseBuilder<KeySettings, KeySettingsBuilder> {
    public KeySettingsBuilder() {
        // Starts from the default instance, so fields that are not set keep their defaults.
        super(KeySettings.getDefaultInstance());
    }
}
