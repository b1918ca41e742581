/*
 * Holds the device info cache expiry flag, whose default of 300000 milliseconds is five minutes.
 */
package app.ads.internal;

public final class DeviceInfoFlags {
    public static final Flag<Long> DEVICE_INFO_CACHE_EXPIRY_MS = Flag.ofLong("gads:device_info_caching_expiry_ms:expiry", 300000L);
}
