/*
 * Message type with a default instance registered at class load. dynamicMethod returns, by numeric
 * code, an init flag, layout info, a new instance, a builder or the shared default.
 */
package app.ads.internal;

public final class DeviceStatus
        extends ProtoMessage4<DeviceStatus, DeviceStatusBuilder>
        implements ObjectFactory {
    private static final DeviceStatus defaultInstance;

    static {
        defaultInstance = new DeviceStatus();
        ProtoMessage4.registerDefaultInstance(DeviceStatus.class, defaultInstance);
    }

    private int flags;
    private int status_;
    private int versionCode_;

    public static DeviceStatus getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final java.lang.Object dynamicMethod(
            int method,
            java.lang.Object arg0,
            java.lang.Object arg1) {
        // Codes are shifted down by one. For example, code 6 becomes case 5 and returns the shared
        // default, and code 2 or any unlisted code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new java.lang.Object[]{"", "", ""});
            case 3:
                return new DeviceStatus();
            case 4:
                return new DeviceStatusBuilder();
            case 5:
                return this.defaultInstance;
        }
        return null;
    }
}
