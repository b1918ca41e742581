package app.ads.internal;

public final class SettingsProvider implements AdProvider {
    public final Provider3<SettingsSource> settingsSupplier;

    @Override
    public final Object get() {
        SettingsSource props = settingsSupplier.get();
        return new WebViewHolder(props.settings);
    }

    public SettingsProvider(Provider3<SettingsSource> settingsSupplier) {
        this.settingsSupplier = settingsSupplier;
    }
}
