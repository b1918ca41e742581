package r.o.w.q.i1;

import android.os.Handler;

/** Stand-in for ExoPlayer's SystemHandlerWrapper: the handler of the player's playback thread. */
public final class SystemHandlerWrapper {
    public final Handler do__2;

    public SystemHandlerWrapper(Handler handler) {
        this.do__2 = handler;
    }

    /** sendEmptyMessage. */
    public boolean for_(int what) {
        return do__2.sendEmptyMessage(what);
    }
}
