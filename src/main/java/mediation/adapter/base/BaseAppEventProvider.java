package mediation.adapter.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import app.ads.internal.InterstitialAdImpl;
import app.ads2.AdEventHandler;
import app.ads2.AdManager;
import app.ads.internal.Preconditions;

/** A loaded interstitial ad: shown over an activity, reporting its full-screen events to a handler. */
public abstract class BaseAppEventProvider {
    public abstract void setEventHandler(AdEventHandler handler);

    public abstract void show(@RecentlyNonNull Activity activity);

    /** Loads an interstitial of the ad unit for the request; the callback gets the ad or the error. */
    public static void load(Context context, String adUnitId, AdManager request, MediationAdapterBase callback) {
        // All four are checked before anything is built, so a null argument fails here with its
        // own message and not inside the load.
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        Preconditions.checkNotNull(callback, "LoadCallback cannot be null.");
        // A new loader for each call. Only the request's config is handed on, not the request
        // itself.
        new InterstitialAdImpl(context, adUnitId).load(request.config, callback);
    }
}
