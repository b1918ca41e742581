package app.ads.internal;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public final class NativeUpdateTask extends TimedJsonEvent {
    public NativeUpdateTask(NativeUpdateRequest request, HashSet<String> names, JSONObject payload, long timestamp) {
        super(request, names, payload, timestamp);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        if (ViewUtils.isSame(this.payload, this.request.lastPayload)) {
            return null;
        }
        return (this.request.lastPayload = this.payload).toString();
    }

    @Override
    public final void onPostExecute(String str) {
        if (!TextUtils.isEmpty(str)) {
            VolumeListener client = VolumeListener.listener;
            if (client != null) {
                for (ViewRecord record : client.getRecords()) {
                    if (this.names.contains(record.name)) {
                        ViewState viewState = record.state;
                        if (this.timestamp >= viewState.size) {
                            viewState.mode = 2;
                            WebViewScriptRunner.callOmidBridge(viewState.getView(), "setNativeViewHierarchy", str);
                        }
                    }
                }
            }
        }
        ViewCallback callbackRef = this.callback;
        if (callbackRef != null) {
            callbackRef.target = null;
            callbackRef.finish();
        }
    }
}
