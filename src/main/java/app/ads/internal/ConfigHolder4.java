package app.ads.internal;

/**
 * Module of a native ad component: the two objects the component may be given up front (null when none) and the
 * native ad settings it is built with.
 */
public final class ConfigHolder4 {
    public final Object first;
    public final Object second;
    public final Object config;

    /**
     * Every value is stored as given; first and second may be null, and config is not checked.
     */
    public ConfigHolder4(Object first, Object second, Object config) {
        this.first = first;
        this.second = second;
        this.config = config;
    }
}
