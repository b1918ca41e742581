package app.ads.internal;

/** The app's name with the legacy ad request, as TextItemProvider builds it; a plain holder. */
public final class TextItem {
    public final String name;
    public final LegacyAdRequest request;

    public TextItem(String name, LegacyAdRequest request) {
        // Kept as given, with no checks.
        this.name = name;
        this.request = request;
    }
}
