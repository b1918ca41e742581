package app.ads.internal;

import android.os.Handler;

/** Receives delayed calls: a flush posted on its handler, and a delivery with a code. */
public abstract class DelayedTarget {
    public Handler handler;

    public abstract void flush();

    public abstract void deliver(int code);
}
