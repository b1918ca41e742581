/*
 * Builds ConfigMessage12 instances, starting from that message's shared default instance.
 */
package app.ads.internal;

public final class ConfigBuilder12 extends BaseBuilder<ConfigMessage12, ConfigBuilder12>
        implements ObjectFactory {
    public ConfigBuilder12() {
        super(ConfigMessage12.getDefaultInstance());
    }
}
