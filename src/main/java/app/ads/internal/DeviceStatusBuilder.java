/*
 * Builder seeded with the shared default DeviceStatus instance through BaseBuilder.
 */
package app.ads.internal;

/** Builder of DeviceStatus messages. */
public final class DeviceStatusBuilder extends BaseBuilder<DeviceStatus, DeviceStatusBuilder> implements ObjectFactory {
    public DeviceStatusBuilder() {
        super(DeviceStatus.getDefaultInstance());
    }
}
