package app.ads.internal;

import ads.signals.ServiceLocator;

public final class TimedHolder {
    public final long startTime = ServiceLocator.instance.lifecycleHelper.elapsedRealtime();
    /** Wall-clock ms when the holder was cached; its age is checked against the cache's expiry (CachedLoadTask). */
    public final long timestamp = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();
    public final DeviceInfoHolder holder;

    public TimedHolder(DeviceInfoHolder entry) {
        this.holder = entry;
    }
}
