/*
 * Mutable record of an enabled flag and start and end timestamps.
 */
package app.ads.internal;

public final class CacheTimes {
    public boolean enabled;
    public long startNanos;
    public long endNanos;
}
