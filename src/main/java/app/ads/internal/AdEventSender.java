package app.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.util.AdsUtil;

/**
 * Sends an SDK event to the ad service's event log on the given looper's thread. Stand-in: with no ad service
 * to send to, the event is written to the SDK's log.
 */
public final class AdEventSender {
    public final Context context;
    public final Handler handler;

    public AdEventSender(Context context, Looper looper) {
        this.context = context;
        // The handler is bound to the given looper, so posted work runs on that looper's thread.
        this.handler = new Handler(looper);
    }

    public final void dispatch(AdEvents.Event.EventType type) {
        // The package name is read on the calling thread. Only the log write is posted to the
        // handler.
        String packageName = context.getPackageName();
        handler.post(() -> AdsUtil.logInfo("SDK event " + type + " from " + packageName));
    }
}
