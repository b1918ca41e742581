package app.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The process's Play services API manager, as far as this tree uses it: its handler thread learns
 * (message 1, a Boolean) whether the app went to the background, through a HandlerForwarder
 * registered with ForegroundTracker.
 */
public final class ApiClient implements Handler.Callback {

    /** The manager's connection to one API (what a scope callback is asked about); O is the API's options type. */
    public static final class Connection<O> {
    }

    public final Handler handler;

    /** Whether the app is in the background, as last reported. */
    public volatile boolean inBackground;

    public ApiClient(Looper looper) {
        this.handler = new Handler(looper, this);
        ForegroundTracker tracker = ForegroundTracker.INSTANCE;
        // Registration holds the tracker's lock, the lock its listener list is changed under.
        synchronized (tracker) {
            tracker.listeners.add(new HandlerForwarder(this));
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            // obj must be a Boolean. A null obj throws NullPointerException on unboxing, and any
            // other type throws ClassCastException.
            inBackground = (Boolean) msg.obj;
            return true;
        }
        // Returning false lets the Handler pass other messages on to its own handleMessage.
        return false;
    }
}
