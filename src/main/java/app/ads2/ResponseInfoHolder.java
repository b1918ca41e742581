package app.ads2;

import android.os.RemoteException;
import android.util.Log;

import app.ads.internal.ResponseInfo;

/** App-side view of an ad response's information, read from its (possibly remote) ResponseInfo. */
public final class ResponseInfoHolder {
    public final ResponseInfo info;

    public ResponseInfoHolder(ResponseInfo info) {
        this.info = info;
    }

    /** The response id, or null when the remote side cannot be reached. */
    public String getResponseId() {
        try {
            // Each call goes to the remote ResponseInfo and the id is not kept, so a later call
            // can return null after an earlier one succeeded.
            return info.getResponseId();
        } catch (RemoteException e) {
            Log.e("Ads", "Could not forward getResponseId to ResponseInfo.", e);
            return null;
        }
    }
}
