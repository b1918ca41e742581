package app.ads.internal;

public final class ConfigBuilder18 extends
        ProtoBuilder<DeviceCapabilities, ConfigBuilder18> implements MessageOrBuilder {
    public ConfigBuilder18() {
        super(DeviceCapabilities.getDefaultInstance());
    }

    /**
     * The marker is ignored; both constructors start from the default instance.
     */
    public ConfigBuilder18(DeviceCapabilitiesMarker marker) {
        super(DeviceCapabilities.getDefaultInstance());
    }
}
