package app.ads.internal;

/**
 * Builder that starts from the default AdSettings instance.
 */
public final class AdSettingsBuilder extends BaseBuilder<AdSettings, AdSettingsBuilder> implements ObjectFactory {
    public AdSettingsBuilder() {
        super(AdSettings.getDefaultInstance());
    }
}
