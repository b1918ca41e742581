/*
 * Posts video events to the handler's thread. Each dispatchEvent wraps a new VideoEventDispatcher
 * for this handler and listener in a DispatchRunnable carrying three ints and a float.
 */
package app.ads.internal;

import android.os.Handler;

import java.util.Objects;

public final class HandlerDispatcher {
    public final Handler handler;
    public final ProgressListener listener;

    public HandlerDispatcher(Handler handler, ProgressListener listener) {
        Objects.requireNonNull(handler);
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatchEvent(int i, int i2, int i3, float f) {
        this.handler.post(new DispatchRunnable(new VideoEventDispatcher(this.handler, this.listener), i, i2, i3, f));
    }
}
