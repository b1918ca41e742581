package app.ads.internal;

/** Loads the registry of generated extensions; the app defines no extensions, so it is a new, empty one. */
public final class ExtensionLoader {
    private ExtensionLoader() {}

    public static ExtensionRegistry load(Class<ExtensionRegistry> type) {
        // Each call returns a new registry, whatever type is given.
        return new ExtensionRegistry();
    }
}
