/*
 * An async task that pushes a JSON payload to every matching ad session's web bridge, but only
 * when the payload differs from the previously sent state. The background step decides whether
 * anything is sent. The post-execute step delivers the payload and then always tells the owning
 * task queue to run its next task.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public final class NativeUpdateTask extends TimedJsonEvent {
    public NativeUpdateTask(JsonStateProvider request, HashSet<String> names, JSONObject payload, long timestamp) {
        super(request, names, payload, timestamp);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Returning null makes onPostExecute skip delivery, because TextUtils.isEmpty treats null
        // as empty.
        if (ViewUtils.isSame(this.payload, this.stateProvider.getPreviousState())) {
            return null;
        }
        // The payload is recorded before it is sent, so an identical payload in the next run
        // counts as a duplicate.
        this.stateProvider.setPreviousState(this.payload);
        return this.payload.toString();
    }

    @Override
    public final void onPostExecute(String str) {
        if (!TextUtils.isEmpty(str)) {
            AdSessionRegistry client = AdSessionRegistry.instance;
            if (client != null) {
                for (AdSession record : client.getAdSessions()) {
                    if (this.names.contains(record.sessionId)) {
                        SessionBridge viewState = record.bridge;
                        // A bridge whose state carries a newer timestamp than this task is
                        // skipped, so older snapshots do not overwrite newer ones.
                        if (this.timestampMs >= viewState.stateTimestamp) {
                            viewState.state = 2;
                            WebViewScriptRunner.callOmidBridge(viewState.getWebView(), "setNativeViewHierarchy", str);
                        }
                    }
                }
            }
        }
        // The queue is cleared and advanced whether or not anything was sent, so a skipped update
        // does not stall later tasks.
        AsyncTaskQueue callbackRef = this.taskQueue;
        if (callbackRef != null) {
            callbackRef.currentTask = null;
            callbackRef.scheduleNext();
        }
    }
}
