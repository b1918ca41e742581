/*
 * Runnable that, when run, passes its stored Scheduler2 to the owner's listener through
 * onAudioEnabled.
 */
package app.ads.internal;

import android.os.Build;

public final class ExecuteTask implements Runnable {

    public ExecuteTask(final HandlerDispatcher2 owner, final Scheduler2 organizer) {

        this.owner = owner;
        this.request = organizer;
    }

    @Override
    public final void run() {

        int value = Build.VERSION.SDK_INT;
        // The listener is read from the owner at run time, not at construction.
        this.owner.listener.onAudioEnabled(this.request);
    }

    public final HandlerDispatcher2 owner;
    public final Scheduler2 request;
}
