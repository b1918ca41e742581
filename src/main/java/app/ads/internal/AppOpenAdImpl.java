package app.ads.internal;

import android.app.Activity;

import app.ads.dynamic.ObjectWrapper;
import app.ads2.AdEventHandler;
import mediation.callback.MediationCallbacks;

/** A loaded app-open ad: the ad service's ad, shown over an activity, with its full-screen events going to the app's handler. */
public final class AppOpenAdImpl extends MediationCallbacks {
    public final IPlayerService ad;
    public final String adUnitId;
    /**
     * One callbacks object per ad. Every show passes this same instance, and startRequest replaces
     * its handler.
     */
    public final ListenerAdapter4 callbacks = new ListenerAdapter4();

    public AppOpenAdImpl(IPlayerService ad, String adUnitId) {
        this.ad = ad;
        this.adUnitId = adUnitId;
    }

    /** The handler told when the ad is shown, makes an impression, is dismissed or fails to show. */
    @Override
    public void startRequest(AdEventHandler handler) {
        callbacks.delegate = handler;
    }

    /** Shows the ad over the activity. */
    @Override
    public void attachToActivity(Activity activity) {
        // The activity goes over the binder wrapped in an ObjectWrapper.
        ad.attachSurface(new ObjectWrapper<>(activity), callbacks);
    }
}
