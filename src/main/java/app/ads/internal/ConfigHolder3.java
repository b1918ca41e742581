/*
 * Holds one adapter reference in a final field set at construction.
 */
package app.ads.internal;

public final class ConfigHolder3 {
    public final SimpleExoPlayerAdapter holder;

    public ConfigHolder3(SimpleExoPlayerAdapter holder) {
        this.holder = holder;
    }
}
