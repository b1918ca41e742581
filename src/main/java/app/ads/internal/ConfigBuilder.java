/*
 * Builder for ConfigDefaults messages, starting from the default instance. Each setter calls
 * copyOnWrite before writing through ConfigDefaults to instance, and new setters should keep that
 * order.
 */
package app.ads.internal;

public final class ConfigBuilder extends BaseBuilder<ConfigDefaults, ConfigBuilder> implements MessageOrBuilder {
    public ConfigBuilder() {
        super(ConfigDefaults.getDefaultInstance());
    }

    /**
     * The source argument is ignored, so this builds the same default-based builder as the
     * no-argument constructor.
     */
    public ConfigBuilder(EmptyPlaceholderTwo source) {
        super(ConfigDefaults.getDefaultInstance());
    }

    public final ProtoHelper getOptions() {
        return instance.getOptions();
    }

    /** Sets the event's options to what the given options builder builds. */
    public final void setGesture(Gesturer options) {
        copyOnWrite();
        ConfigDefaults.setOptions(instance, options.build());
    }

    public final void setListener(RewardItem listener) {
        // setListener, setImpression and setLoadedAd all take a RewardItem but write different
        // fields.
        copyOnWrite();
        ConfigDefaults.setListener(instance, listener);
    }

    public final void setImpression(RewardItem impression) {
        copyOnWrite();
        ConfigDefaults.setImpression(instance, impression);
    }

    public final void setLoadedAd(RewardItem loadedAd) {
        copyOnWrite();
        ConfigDefaults.setLoadedAd(instance, loadedAd);
    }
}
