/*
 * Subclasses must implement attaching to an Activity and starting a request with an
 * AdEventHandler. The nested abstract class binds AdLoadListener's type parameter to
 * MediationCallbacks.
 */
package mediation.callback;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdEventHandler;
import app.ads2.AdLoadListener;

public abstract class MediationCallbacks {
    public abstract void attachToActivity(@RecentlyNonNull Activity activity);

    public abstract void startRequest(AdEventHandler handler);

    public abstract static class MediationCallbacksBase extends AdLoadListener<MediationCallbacks> {

    }
}
