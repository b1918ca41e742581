package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** The RTB adapter's signals callback (ISignalsCallback): collects its signals or error into one JSON object, delivered once. */
public final class SignalsCallbackImpl extends SignalsCallbackStub {
    public final JSONObject signals = new JSONObject();
    public final SettableFutureWrapper<JSONObject> callbackToNotify;
    public boolean signalDelivered;

    public SignalsCallbackImpl(SettableFutureWrapper<JSONObject> callbackToNotify) {
        this.callbackToNotify = callbackToNotify;
    }

    /** Code 1: the adapter's signals. */
    @Override
    public final synchronized void onMessage(String message) {
        // Of onMessage and onError, only the first call to either one delivers; later calls of
        // both are ignored.
        deliver("signals", message);
    }

    /** Code 2: the adapter could not collect its signals. */
    public final synchronized void onError(String message) {
        deliver("signal_error", message);
    }

    /**
     * Callers hold this object's monitor, so the check and the set of signalDelivered cannot
     * interleave between threads.
     */
    private void deliver(String key, String value) {
        if (signalDelivered) {
            return;
        }
        try {
            signals.put(key, value);
        } catch (JSONException e) {
            // the signals are delivered without this entry
        }
        // The same JSONObject is handed out each time, so it must not be changed after delivery.
        callbackToNotify.setValue(signals);
        // Set only after setValue, so if setValue throws, a later call may still deliver.
        signalDelivered = true;
    }
}
