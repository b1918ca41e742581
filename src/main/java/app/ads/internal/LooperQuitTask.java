/*
 * Quits the looper of whichever thread runs it. It must run on a thread that has a looper, or
 * myLooper returns null and the call fails.
 */
package app.ads.internal;

import android.os.Looper;

public final class LooperQuitTask implements Runnable {
    @Override
    public final void run() {
        Looper.myLooper().quit();
    }
}
