package app.ads.internal;

import android.os.Handler;

/** The updater of the registered web views, with the handler and runnable of its pending update (null when none is pending). */
public final class NotifierHolder {
    public static WebViewNotifier webViewNotifier;
    public static Handler handler;
    /**
     * Static, so the whole process shares a single pending update.
     */
    public static Runnable pendingUpdate;
}
