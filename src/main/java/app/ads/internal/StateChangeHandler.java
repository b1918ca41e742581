/*
 * Applies network type changes to a shared bandwidth estimator while holding its lock. A change
 * takes effect only if the estimator has no state yet (0) or is forced to update, and the new type
 * differs. For timed types it records the period that just ended and then resets the counters and
 * the sampler.
 */
package app.ads.internal;

import android.os.SystemClock;

public final class StateChangeHandler implements NetworkTypeListener {
    public final BandwidthEstimator stateMachine;

    public StateChangeHandler(BandwidthEstimator stateMachine) {
        this.stateMachine = stateMachine;
    }

    @Override
    public final void onNetworkTypeChanged(int state) {
        synchronized (this.stateMachine) {
            int previousState = this.stateMachine.state;
            if ((previousState == 0 || this.stateMachine.forceUpdate) && previousState != state) {
                this.stateMachine.state = state;
                // no timing is recorded for states 0, 1 and 8
                if (state != 1 && state != 0 && state != 8) {
                    this.stateMachine.stateValue = this.stateMachine.getStateValue(state);
                    long timeNowMs = SystemClock.elapsedRealtime();
                    // A positive interval records the time since the last start, otherwise 0; a
                    // start at 1000 ms and now at 4500 ms gives 3500.
                    int elapsedTime = this.stateMachine.interval > 0
                        ? (int) (timeNowMs - this.stateMachine.startTimeMs) : 0;
                    // Passes the ending period's totals, so this must come before they are reset
                    // below.
                    this.stateMachine.recordTime(elapsedTime, this.stateMachine.accumulated, this.stateMachine.stateValue);
                    this.stateMachine.startTimeMs = timeNowMs;
                    this.stateMachine.accumulated = 0L;
                    this.stateMachine.count = 0L;
                    this.stateMachine.lastTime = 0L;
                    Sampler sampler = this.stateMachine.sampler;
                    // Clears the sampler so the new network starts without earlier samples.
                    sampler.samples.clear();
                    sampler.lastIndex = -1;
                    sampler.nextIndex = 0;
                    sampler.totalWeight = 0;
                }
            }
        }
    }
}
