package app.ads.internal;

/**
 * A click-signal program found in the plugin cache, by its label (the folder it sits in).
 */
public final class Info {
    /**
     * The cache folder's name, stored as given and not checked here.
     */
    public final String label;

    public Info(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
