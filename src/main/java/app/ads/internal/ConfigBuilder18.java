/*
 * Builder for DeviceCapabilities messages that starts from the default instance. Both constructors
 * do the same thing; the marker argument is ignored.
 */
package app.ads.internal;

public final class ConfigBuilder18 extends
        BaseBuilder<DeviceCapabilities, ConfigBuilder18> implements ObjectFactory {
    public ConfigBuilder18() {
        super(DeviceCapabilities.getDefaultInstance());
    }

    public ConfigBuilder18(EmptyPlaceholderTwo marker) {
        super(DeviceCapabilities.getDefaultInstance());
    }
}
