package app.ads.internal;

import ads.signals.ServiceLocator;

public final class TimedHolder {
    public final long startTime = ServiceLocator.clock.elapsedRealtime();
    public final PendingEntry holder;

    public TimedHolder(PendingEntry entry) {
        this.holder = entry;
    }
}
