/*
 * A builder that starts from ConfigMessage11's shared default instance.
 */
package app.ads.internal;

public final class ConfigBuilder7 extends BaseBuilder<ConfigMessage11, ConfigBuilder7> implements ObjectFactory {
    public ConfigBuilder7() {
        super(ConfigMessage11.getDefaultInstance());
    }
}
