package app.ads.internal;

/**
 * Builder that starts from the default SettingsMessage5 instance.
 */
public final class AdSettingsBuilder extends BaseBuilder<SettingsMessage5, AdSettingsBuilder> implements ObjectFactory {
    public AdSettingsBuilder() {
        super(SettingsMessage5.getDefaultInstance());
    }
}
