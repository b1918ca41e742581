/*
 * Each get call resolves the lazy service result and wraps its loader in a new WebViewHolder.
 */
package app.ads.internal;

public final class SettingsProvider implements AdProvider {
    public final Lazy<ServiceResult> settingsSupplier;

    @Override
    public final Object get() {
        ServiceResult props = settingsSupplier.get();
        return new WebViewHolder(props.loader);
    }

    public SettingsProvider(Lazy<ServiceResult> settingsSupplier) {
        this.settingsSupplier = settingsSupplier;
    }
}
