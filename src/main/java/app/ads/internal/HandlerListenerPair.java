package app.ads.internal;

import android.os.Handler;

import java.util.Objects;

/** Pairs a handler with the listener it serves; the handler is kept only when a listener is set. */
public final class HandlerListenerPair {
    public final Handler mHandler;
    public final AdEventListener2 mListener;

    /**
     * A null listener drops the handler. A non-null listener needs a non-null handler, or a
     * NullPointerException is thrown.
     */
    public HandlerListenerPair(Handler handler, AdEventListener2 listener) {
        if (listener != null) {
            mHandler = (Handler) Objects.requireNonNull(handler);
        } else {
            mHandler = null;
        }
        mListener = listener;
    }

}
