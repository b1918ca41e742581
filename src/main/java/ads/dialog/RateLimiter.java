/*
 * Lets at most one acquire through per interval milliseconds, with time taken from the lifecycle
 * helper's clock.
 */
package ads.dialog;

import javax.annotation.concurrent.GuardedBy;

import ads.signals.ServiceLocator;

public final class RateLimiter {

    public final Object lock = new Object();
    public long interval;
    @GuardedBy("lock") public long lastTime = Long.MIN_VALUE;

    public RateLimiter(long interval) {
        this.interval = interval;
    }

    public final boolean tryAcquire() {
        synchronized (lock) {
            long now = ServiceLocator.instance.lifecycleHelper.currentTimeMillis();
            // lastTime starts at Long.MIN_VALUE, so the first call succeeds. With interval 1000,
            // calls at 5000, 5600 and 6000 give true, false and true.
            if (lastTime + interval <= now) {
                lastTime = now;
                return true;
            } else {
                return false;
            }
        }
    }
}
