package app.ads.internal;

import ads.signals.ServiceLocator;

public final class TimedHolder {
    public final long startTime = ServiceLocator.instance.lifecycleHelper.elapsedRealtime();
    public final DeviceInfoHolder holder;

    public TimedHolder(DeviceInfoHolder entry) {
        this.holder = entry;
    }
}
