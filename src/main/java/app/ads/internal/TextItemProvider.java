/*
 * On each get, pulls a name and then a LegacyAdRequest from the two suppliers and wraps them in a
 * new TextItem.
 */
package app.ads.internal;

public final class TextItemProvider implements Lazy {
    public final Lazy<String> nameSupplier;
    public final Lazy<LegacyAdRequest> valueSupplier;

    public TextItemProvider(Lazy<String> nameSupplier,
                            Lazy<LegacyAdRequest> valueSupplier) {
        this.nameSupplier = nameSupplier;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public final Object get() {
        String label = nameSupplier.get();
        LegacyAdRequest textStyle = valueSupplier.get();
        return new TextItem(
                label,
                textStyle);
    }
}
