/*
 * Forwards host lifecycle events to an ad web view. Start resumes the view, stop pauses it and
 * destroy destroys it, and each event does nothing when no view was given. The context argument is
 * not used.
 */
package app.ads.internal;

import android.content.Context;

public final class LifecycleForwarder implements LifecycleListener {
    public final AdWebView adWebView;

    public LifecycleForwarder(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public final void onStart(Context context) {
        AdWebView adWebView = this.adWebView;
        if (adWebView != null) {
            adWebView.onResume();
        }
    }

    @Override
    public final void onStop(Context context) {
        AdWebView adWebView = this.adWebView;
        if (adWebView != null) {
            adWebView.onPause();
        }
    }

    @Override
    public final void onDestroy(Context context) {
        AdWebView adWebView = this.adWebView;
        if (adWebView != null) {
            adWebView.destroy();
        }
    }
}
