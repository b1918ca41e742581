package com.google.android.exoplayer2.util;

import android.os.Handler;

/** Stand-in for ExoPlayer's SystemHandlerWrapper: the handler of the player's playback thread. */
public final class SystemHandlerWrapper {
    public final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }
}
