package app.ads.internal;

import android.os.Handler;

import java.util.Objects;

public final class HandlerDispatcher {
    public final Handler handler;
    public final VideoSizeListener listener;

    public HandlerDispatcher(Handler handler, VideoSizeListener listener) {
        Objects.requireNonNull(handler);
        this.handler = handler;
        this.listener = listener;
    }

    public final void dispatchEvent(int i, int i2, int i3, float f) {
        this.handler.post(new DispatchRunnable(this, i, i2, i3, f));
    }
}
