/*
 * Creates builders that start from the ConfigMessage default instance.
 */
package app.ads.internal;

public final class ConfigBuilder15 extends BaseBuilder<ConfigMessage, ConfigBuilder15> implements ObjectFactory {
    public ConfigBuilder15() {
        super(ConfigMessage.getDefaultInstance());
    }
}
