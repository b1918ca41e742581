package app.ads.internal;

import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

/**
 * Logs how long a signal source took, once its future is done.
 */
public final class TimingListener implements Runnable {
    public final Object source;
    public final long startMillis;

    public TimingListener(Object source, long startMillis) {
        this.source = source;
        this.startMillis = startMillis;
    }

    @Override
    public void run() {
        // startMillis must come from this same lifecycleHelper clock, or the elapsed time means
        // nothing.
        long elapsed = ServiceLocator.instance.lifecycleHelper.currentTimeMillis() - startMillis;
        // Only the source's class name is logged, for example "x.Y = 42".
        AdsUtil.logDebug("Signal runtime (ms) : " + source.getClass().getName() + " = " + elapsed);
    }
}
