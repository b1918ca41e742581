package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

/** Binder interface of the callback told the outcome of a query info generation. */
public interface SignalCallbackInterface extends IInterface {
    /** The query info was generated: its query string, request id and extras. */
    void notifySignal(String query, String requestId, Bundle extras);

    /** The generation failed. */
    void sendSignalError(String message);
}
