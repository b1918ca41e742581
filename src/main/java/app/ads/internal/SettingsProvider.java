package app.ads.internal;

public final class SettingsProvider implements AdProvider {
    public final Lazy<SettingsSource> settingsSupplier;

    @Override
    public final Object get() {
        SettingsSource props = settingsSupplier.get();
        return new WebViewHolder(props.settings);
    }

    public SettingsProvider(Lazy<SettingsSource> settingsSupplier) {
        this.settingsSupplier = settingsSupplier;
    }
}
