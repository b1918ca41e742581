/*
 * Background task that serializes a JSON payload to text and then pushes it to the OMID bridge of
 * each matching ad session. Sessions are picked by id from the task's name set. A session is
 * skipped when its bridge already holds state 3 or has recorded a later timestamp.
 */
package app.ads.internal;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class NativeViewHierarchyTask extends TimedJsonEvent {
    public NativeViewHierarchyTask(JsonStateProvider setOfJsonObservers,
            HashSet<String> jsAdSessionIds,
            JSONObject jsonObject,
            long timestampMs) {
        super(setOfJsonObservers, jsAdSessionIds, jsonObject, timestampMs);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // JSONObject text starts with a brace, so callOmidBridge inlines it as an object literal
        // instead of quoting it.
        return this.payload.toString();
    }

    @Override
    public final void onPostExecute(Object viewHierarchy) {

        String hierarchy = (String) viewHierarchy;
        sendHierarchyToJs(hierarchy);

        super.onPostExecute(hierarchy);

    }

    @Override
    public final void onPostExecute(String viewHierarchy) {

        sendHierarchyToJs(viewHierarchy);

        AsyncTaskQueue taskQueue = this.taskQueue;
        if (taskQueue != null) {
            taskQueue.currentTask = null;
            taskQueue.scheduleNext();
        }

    }

    public final void sendHierarchyToJs(String viewHierarchy){
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            Iterator iterator = registry.getAdSessions().iterator();

            while (iterator.hasNext()) {
                AdSession session = (AdSession) iterator.next();
                if (this.names.contains(session.sessionId)) {
                    SessionBridge bridge = session.bridge;
                    // State 3 is set before the call, so each session receives the hierarchy at
                    // most once until its state changes again.
                    if (this.timestampMs >= bridge.stateTimestamp && bridge.state != 3) {
                        bridge.state = 3;
                        WebViewScriptRunner.callOmidBridge(bridge.getWebView(), "setNativeViewHierarchy", viewHierarchy);
                    }
                }
            }
        }
    }
}
