/*
 * Runnable that, when run, hands the flag captured at construction to the owner's listener through
 * onShuffleModeChanged.
 */
package app.ads.internal;

public final class EnableTask implements Runnable {
    public final EventDispatcher2 owner;
    public final boolean enabled;

    public EnableTask(EventDispatcher2 owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        EventDispatcher2 adWebView = owner;
        boolean z = enabled;
        // The listener is read at run time, not at construction.
        TimerDispatcher dispatcher = adWebView.listener;
        int i = PlatformInfo.SDK_INT;
        dispatcher.onShuffleModeChanged(z);
    }
}
