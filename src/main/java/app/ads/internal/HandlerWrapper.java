package app.ads.internal;

import android.os.Handler;
import android.os.Looper;

/** An android Handler as the player's clock hands it out (ExoPlayer's SystemHandlerWrapper). */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /** A handler on the looper whose messages go to the callback. */
    public static HandlerWrapper create(Looper looper, Handler.Callback callback) {
        // The callback runs on the looper's thread, not on the caller's thread.
        return new HandlerWrapper(new Handler(looper, callback));
    }

    /** A holder for a message to send; fill its message from this wrapper's handler. */
    public static MessageHolder obtainMessageHolder() {
        // Not tied to any handler; the caller fills it and sends it.
        return new MessageHolder();
    }

    public final boolean hasMessages(int what) {
        // Matches only messages with this what code, whatever their target time.
        return handler.hasMessages(what);
    }

    public final boolean sendEmptyMessage(int what) {
        // False when the message could not be queued, as happens once the looper is quitting.
        return handler.sendEmptyMessage(what);
    }
}
