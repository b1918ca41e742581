/*
 * Runnable that hands one stored string to the listener of a HandlerListenerPair.
 */
package app.ads.internal;

public final class StringDispatcher implements Runnable {
    public final HandlerListenerPair owner;
    public final String value;

    public StringDispatcher(HandlerListenerPair listenerHolder, String str) {
        this.owner = listenerHolder;
        this.value = str;
    }

    @Override
    public final void run() {
        HandlerListenerPair listenerHolder = this.owner;
        String str = this.value;
        // The listener is read when the task runs, not when it is created, so a listener swapped
        // in before then is the one called.
        AdEventListener2 adEventListener2 = listenerHolder.mListener;
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        adEventListener2.onMessage(str);
    }
}
