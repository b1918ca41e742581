package app.ads.internal;

import android.os.Bundle;

import app.query2.QueryInfo;
import app.query2.QueryInfoLoadCallback;

/** The query info callback handed to the signal generator: gives the app's callback the query info or the error message. */
public final class QueryInfoCallbackAdapter extends BinderStub implements SignalCallbackInterface {
    public final QueryInfoLoadCallback callback;

    public QueryInfoCallbackAdapter(QueryInfoLoadCallback callback) {
        // The descriptor string is the binder interface token, so the remote side must expect the
        // same one.
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
        this.callback = callback;
    }

    @Override
    public void notifySignal(String query, String requestId, Bundle extras) {
        // RequestConfig2 takes the query, then extras, then request id, which is not the order of
        // this method's parameters.
        callback.onSuccess(new QueryInfo(new RequestConfig2(query, extras, requestId)));
    }

    @Override
    public void sendSignalError(String message) {
        // Only the message reaches the app's callback. No exception object is made.
        callback.onFailure(message);
    }
}
