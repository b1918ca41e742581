/*
 * Times the gap between clickStartTime and a click on the view held in viewRef and reports it
 * through messageBridge, then detaches from the view, so one setting of id and start time reports
 * at most once.
 */
package app.ads.internal;

import android.view.View;

import app.util.Clock;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ClickTimingListener implements View.OnClickListener {
    public String clickId;
    public Long clickStartTime;
    public final Clock clock;
    public final SignalCallback messageBridge;
    public WeakReference<View> viewRef;
    public ClickDelegate clickDelegate;
    public EventConsumer<Object> messageHandler;

    public ClickTimingListener(SignalCallback messageBridge, Clock clock) {
        this.messageBridge = messageBridge;
        this.clock = clock;
    }

    /**
     * Clears the id and start time before touching the view, so a later click cannot report even
     * when the view has been collected and the method returns early.
     */
    public final void reset() {
        this.clickId = null;
        this.clickStartTime = null;
        WeakReference<View> weakReference = this.viewRef;
        if (weakReference == null) {
            return;
        }
        View view = weakReference.get();
        if (view == null) {
            return;
        }
        view.setClickable(false);
        view.setOnClickListener(null);
        this.viewRef = null;
    }

    // Reports the time elapsed since clickStartTime, then detaches from the view.
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        WeakReference<View> weakReference = this.viewRef;
        // Clicks from any other view, or after the view is gone or detached, are ignored.
        if (weakReference == null || weakReference.get() != v) {
            return;
        }
        if (this.clickId != null && this.clickStartTime != null) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("", this.clickId);
            // Elapsed milliseconds as text, e.g. a start of 10000 and a current time of 10750 give
            // "750".
            hashMap.put("time_interval", String.valueOf(this.clock.currentTimeMillis() - this.clickStartTime.longValue()));
            hashMap.put("messageType", "onePointFiveClick");
            this.messageBridge.sendMessage("sendMessageToNativeJs", hashMap);
        }
        reset();
    }
}
