/*
 * Builder for ConfigMessage3, seeded with the instance from getInstance.
 */
package app.ads.internal;

public final class ConfigBuilder8 extends BaseBuilder<ConfigMessage3, ConfigBuilder8>
        implements ObjectFactory
{
    public ConfigBuilder8()
    {
        super(ConfigMessage3.getInstance());
    }
}
