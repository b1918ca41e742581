/*
 * Builder of ConfigMessage6 messages that starts every build from that message's shared default
 * instance.
 */
package app.ads.internal;

/** Builder of ConfigMessage6 messages. */
public final class ConfigMessageBuilder extends BaseBuilder<ConfigMessage6, ConfigMessageBuilder> implements ObjectFactory {
    public ConfigMessageBuilder() {
        super(ConfigMessage6.getDefaultInstance());
    }
}
