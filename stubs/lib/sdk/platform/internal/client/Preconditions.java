package lib.sdk.platform.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.init.StateEvent;
import app.init.StateListener;

/**
 * Stand-in for the Mobile Ads SDK's initialise call (MobileAds.initialize) under the name the app
 * uses: there is no ad service to start here, so the listener is told, on the main looper, that
 * initialisation is complete.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void addStateListener(Context context, StateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(new StateEvent() {
        }));
    }
}
