/*
 * Runs on the signals creator's cached thread pool to create a plugin tracker and preload it,
 * without publishing it anywhere; a NullPointerException is logged instead of thrown.
 */
package ads.signals;

import android.content.Context;

import app.ads.internal.PluginClickTracker;

/**
 * Preloads the plugin tracker in the background.
 */
public final class SignalsRunnable implements Runnable {
    public final SignalsCreator owner;
    public final boolean useFallback;

    public SignalsRunnable(SignalsCreator owner, boolean useFallback) {
        this.owner = owner;
        this.useFallback = useFallback;
    }

    @Override
    public final void run() {
        boolean useFallback = this.useFallback;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Uses originalRequest and baseContext because run() may already have set request and
            // appContext to null.
            String versionName = owner.originalRequest.versionName;
            Context applicationContextOrSelf = SignalsCreator.getApplicationContextOrSelf(owner.baseContext);
            PluginClickTracker.create(versionName, applicationContextOrSelf, useFallback, owner.useFallbackJar).preload();
        } catch (NullPointerException e) {
            owner.errorLogger.logException(2027, System.currentTimeMillis() - currentTimeMillis, e);
        }
    }
}
