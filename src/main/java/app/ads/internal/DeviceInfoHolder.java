package app.ads.internal;

/**
 * The device signals collected for one context, cached with the time they were collected.
 */
public final class DeviceInfoHolder {
}
