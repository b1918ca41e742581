/*
 * Arms and settles a load timeout. When the enabled flag is on and the clock's state is 2, onStop
 * either fires the timeout callback at once for a zero timeout, or schedules a TimeoutTrigger
 * after timeoutMillis and listens on the completion future. cancelTimeout settles that future with
 * true and onError fails it, and each also cancels the scheduled future. Both are synchronized and
 * return early once the future is done. onResume fires the callback directly when the state is 0
 * or 1.
 */
package app.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutTask implements ControllerListener, TaskCallback, StageFinisher, TimeoutCancellable {
    public final TimeoutCallback callback;
    public final AdUnitInfo clock;

    /**
     * cancelTimeout and onError each skip their work once this is done, so whichever settles it
     * first decides the outcome.
     */
    public final SettableValueFuture<Boolean> completion = new SettableValueFuture<>();

    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    /**
     * Set by onStop when a timeout is scheduled and null until then, which is why both settle
     * paths check it before cancelling.
     */
    public ScheduledFuture<?> timeoutFuture;

    public TimeoutTask(TimeoutCallback callback, AdUnitInfo clock, ScheduledExecutorService scheduler, Executor executor) {
        this.callback = callback;
        this.clock = clock;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final synchronized void onError(AdResponseParcel token) {
        // A completion that is already settled, by success or an earlier error, makes this call a
        // no-op, so a late error cannot replace a finished result.
        if (this.completion.isDone()) {
            return;
        }

        if (this.timeoutFuture != null) {
            this.timeoutFuture.cancel(true); // Interrupts if running.
        }
        // The bare Exception carries nothing from the token; listeners only learn that the load
        // failed.
        this.completion.setException(new Exception());
    }

    @Override
    public final void onResume() {
        // State 0 or 1 fires the timeout callback immediately; any other state does nothing here.
        if (this.clock.state == 0 || this.clock.state == 1) {
            this.callback.onTimeout();
        }
    }

    @Override
    public final void onStop() {
        // Nothing is armed unless AdConfig4.enabledFlag reads true and the clock's state is
        // exactly 2.
        if (!AdGlobals2.instance.flags.getValue(AdConfig4.enabledFlag)
                || this.clock.state != 2) {
            return;
        }

        // A zero timeout calls onTimeout synchronously before onStop returns, with no listener
        // added and nothing scheduled.
        if (this.clock.timeoutMillis == 0) {
            this.callback.onTimeout();
            return;
        }

        // BooleanResultHandler is notified on the stored executor once the completion settles. The
        // trigger is then scheduled for timeoutMillis; for example, 5000 runs it five seconds
        // later unless it is cancelled first.
        this.completion
                .addListener(
                        new ListenerAdapter2<>(this.completion, new BooleanResultHandler(this)),
                        this.executor);

        // Schedule the timeout.
        this.timeoutFuture =
                this.scheduler.schedule(
                        new TimeoutTrigger(this),
                        this.clock.timeoutMillis,
                        TimeUnit.MILLISECONDS);
    }

    @Override
    public final synchronized void cancelTimeout() {
        // Returns early when the completion is already settled, so a cancel after an error keeps
        // the failure.
        if (this.completion.isDone()) {
            return;
        }

        if (this.timeoutFuture != null) {
            this.timeoutFuture.cancel(true); // Interrupts if running.
        }
        // True marks a normal finish; one route here is ActionListener.onBreak through
        // StageFinisher.cancelTimeout.
        this.completion.set(true);
    }

    /**
     * This callback and the lifecycle and event callbacks below it do nothing; only onResume,
     * onStop, onError and cancelTimeout act.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop2() {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onEvent(ServiceInterface service, String type, String args) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart2() {
    }
}
