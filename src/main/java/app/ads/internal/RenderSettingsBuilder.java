package app.ads.internal;

/** Builder of RenderSettings messages. */
public final class RenderSettingsBuilder extends BaseBuilder<RenderSettings, RenderSettingsBuilder> implements ObjectFactory {
    /** The marker only tells this constructor apart; it is not read. */
    public RenderSettingsBuilder(EmptyPlaceholderTwo marker) {
        // Starts from the default message, so unset fields keep their defaults.
        super(RenderSettings.getDefaultInstance());
    }
}
