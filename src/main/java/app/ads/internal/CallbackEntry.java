package app.ads.internal;

import android.os.Handler;

/** A media source's load-event listener with the handler its events are posted on. */
public final class CallbackEntry {
    public final Handler handler;
    public final EventCallback callback;

    /**
     * Events reach the callback on the handler's thread, not the caller's.
     */
    public CallbackEntry(Handler handler, EventCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
