package r.o.w.q.d1;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

import r.o.w.q.v0.q_2;

/** Stand-in for ExoPlayer's BaseMediaSource: keeps the media source's event listeners. */
public abstract class k implements z {
    protected final CopyOnWriteArrayList<q_2> eventListeners = new CopyOnWriteArrayList<>();

    /** addEventListener. */
    public final void else_(Handler handler, q_2 listener) {
        eventListeners.addIfAbsent(listener);
    }

    @Override
    public final void try_(q_2 listener) {
        eventListeners.remove(listener);
    }
}
