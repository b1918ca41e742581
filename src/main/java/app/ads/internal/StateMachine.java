/*
 * Tracks an integer state starting at 1 that changes only through compare-and-set transitions
 * under a lock. It records when state 3 is entered, so that state 3 lapses back to 1 after a
 * configured timeout.
 */
package app.ads.internal;

import javax.annotation.concurrent.GuardedBy;

import app.util.Clock;

public final class StateMachine {
    public final Object lock = new Object();

    @GuardedBy("lock")
    public volatile int state = 1;
    public final Clock clock;
    public volatile long stateChangedAt = 0;

    public StateMachine(Clock clock) {
        this.clock = clock;
    }


    public final void expireIfStale() {
        long checkAtMs = clock.currentTimeMillis();
        synchronized (lock) {
            if (state == 3) {
                long timeoutMs = AdGlobals2.instance.flags.get(AdConfig4.STATE_TIMEOUT);
                // A state entered at 1000 with a timeout of 500 and checked at 1500 is reset to 1.
                if (stateChangedAt + timeoutMs <= checkAtMs) {
                    state = 1;
                }
            }
        }
    }

    public final void transition(int from, int to) {
        // Expiring first means a stale state 3 counts as 1 when compared with from.
        expireIfStale();
        long changeAtMs = clock.currentTimeMillis();
        synchronized (lock) {
            if (this.state != from) return;
            this.state = to;
            if (this.state == 3) {
                this.stateChangedAt = changeAtMs;
            }
        }
    }
}
