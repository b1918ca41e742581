/*
 * A builder for ConfigMessage2 seeded with that message's default instance.
 */
package app.ads.internal;

public final class ConfigBuilder6 extends BaseBuilder<ConfigMessage2, ConfigBuilder6>
        implements ObjectFactory {
    public ConfigBuilder6() {
        super(ConfigMessage2.getDefaultInstance());
    }
}
