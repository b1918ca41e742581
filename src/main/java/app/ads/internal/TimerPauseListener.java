/*
 * Pauses and resumes the owner's refresh timer. Pause cancels the pending scheduled task and saves
 * the time left, and resume reschedules with it. Both hold the timer's lock and act only on a
 * change of the paused flag, so repeated calls do nothing.
 */
package app.ads.internal;

import java.util.concurrent.ScheduledFuture;

import ads.lifecycle.PauseListener;

public final class TimerPauseListener implements PauseListener {
    public final RefreshTimerHolder owner;

    public TimerPauseListener(RefreshTimerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void pause() {
        RefreshTimer timer = owner.timer;
        synchronized (timer) {
            if (!timer.paused) {
                ScheduledFuture future = timer.future;
                if (future != null && !future.isCancelled()) {
                    timer.future.cancel(true);
                    // E.g. deadline 5000 and current time 3200 leave 1800 ms to reschedule on
                    // resume.
                    timer.remainingMs = timer.deadline - timer.clock.currentTimeMillis();
                } else {
                    // -1 means there was no pending task, so resume schedules nothing.
                    timer.remainingMs = -1L;
                }
                timer.paused = true;
            }
        }
    }

    @Override
    public final void resume() {
        RefreshTimer timer = owner.timer;
        synchronized (timer) {
            if (timer.paused) {
                if (timer.remainingMs > 0L && timer.future.isCancelled()) {
                    timer.schedule(timer.remainingMs);
                }
                timer.paused = false;
            }
        }
    }
}
