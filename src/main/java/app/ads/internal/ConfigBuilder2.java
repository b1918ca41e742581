/*
 * Builder for ConfigMessage that starts from its default instance.
 */
package app.ads.internal;

public final class ConfigBuilder2 extends BaseBuilder<ConfigMessage, ConfigBuilder2> implements ObjectFactory {
    public ConfigBuilder2() {
        super(ConfigMessage.getDefaultInstance());
    }
}
