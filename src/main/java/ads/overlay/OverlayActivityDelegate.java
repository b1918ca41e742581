/*
 * Turns an ad overlay activity's lifecycle callbacks into calls on the OverlayListener held in the
 * AdOverlayInfoParcel. On a fresh start, onCreate fires the click, impression and opened events.
 * It then passes the activity and the parcel's overlay data to the service locator's launcher, and
 * finishes the activity if that returns false. Back presses, resumes and destroys are passed to
 * the listener. The first finishing pause, stop or destroy reports the closing state.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.signals.ServiceLocator;
import app.ads.dynamic.IObjectWrapper;
import app.ads.dynamic.ObjectWrapper;
import app.ads.internal.AdClickListener2;
import app.ads.internal.AdConfig4;
import app.ads.internal.AdGlobals2;
import app.ads.internal.AdImpressionListener;
import app.ads.internal.FlagConfig;
import app.ads.internal.OverlayLifecycleHandler;

public final class OverlayActivityDelegate extends OverlayLifecycleHandler {
    /**
     * Set by the first back press, so that a second press finishes the activity; it is also saved
     * so that a recreated activity finishes at once.
     */
    public boolean backPressed = false;
    public final AdOverlayInfoParcel adInfo;
    public final Activity activity;
    /**
     * Set after closeOverlay notifies the listener and never cleared, so later finishing callbacks
     * do nothing.
     */
    public boolean destroyed = false;

    public OverlayActivityDelegate(Activity activity, AdOverlayInfoParcel adInfo) {
        this.adInfo = adInfo;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) { }
    @Override
    public final boolean onNavigateUp() {return false;}
    @Override
    public final void onAttachedToWindow() {}
    @Override
    public final void onKeyEvent(ObjectWrapper event) {}
    @Override
    public final void onUserInteraction() {}
    @Override
    public final void onPostResume() {}
    @Override
    public final void onLowMemory() {}
    @Override
    public final void onRestart() {}
    @Override
    public final void onStart() {}
    @Override
    public final void onUserLeaveHint() {}
    /** The delegate's onBackPressed decides when the activity finishes. */
    @Override
    public final boolean shouldCloseOnBackPressed() {return false;}
    @Override
    public final void attachView(IObjectWrapper view) {}
    @Override
    public final void onDetached() {}


    /**
     * The first press only marks backPressed and tells the listener, leaving the activity open;
     * the next press finishes it.
     */
    @Override
    public final void onBackPressed() {
        if (backPressed) {
            activity.finish();
            return;
        }
        backPressed = true;
        OverlayListener listener = adInfo.case_;
        if (listener != null) {
            listener.onOverlayBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        FlagConfig<Boolean> windowFeatureFlag = AdConfig4.WINDOW_FEATURE_FLAG;
        if (AdGlobals2.flags.source.get(windowFeatureFlag)) {
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before any content
            // view is set, so this runs first.
            activity.requestWindowFeature(1);
        }
        int hasResumed;
        // onSaveInstanceState writes backPressed under this key, so true means back was pressed
        // before the activity was recreated.
        if (bundle != null && bundle.getBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", false)) {
            hasResumed = 1;
        } else {
            hasResumed = 0;
        }
        AdOverlayInfoParcel info = adInfo;
        if (info == null) {
            activity.finish();
            return;
        }
        if (hasResumed != 0) {
            activity.finish();
            return;
        }
        // A null bundle marks a fresh start rather than a recreation, so click, impression and
        // opened events fire once per overlay, not again on recreation.
        if (bundle == null) {
            AdClickListener2 clickListener = info.try_;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }

            AdImpressionListener impressionListener = adInfo.package_;
            if (impressionListener != null) {
                impressionListener.onImpression();
            }

            // The extra defaults to true, so if the extra is missing onOverlayOpened is still
            // sent; only an explicit false suppresses it.
            if (activity.getIntent() != null && activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)) {
                OverlayListener listener = adInfo.case_;
                if (listener != null) {
                    listener.onOverlayOpened();
                }
            }
        }

        OverlayLauncher launcher = ServiceLocator.instance.signalsStore;
        Activity hostActivity = activity;
        AdOverlayInfoParcel overlayInfo = adInfo;
        AdOverlayParcel overlayParcel = overlayInfo.new_;
        // This runs after the fresh-start events, so on a false result the listener has already
        // seen onOverlayOpened and will next get the destroy and closing callbacks.
        if (!launcher.launch(hostActivity, overlayParcel, overlayInfo.class_, overlayParcel.listener)) {
            activity.finish();
        }
    }

    @Override
    public final void onDestroy() {
        OverlayListener listener = adInfo.case_;
        if (listener != null) {
            listener.onOverlayDestroyed();
        }

        // A destroy without finishing, as on a configuration change, does not report closing.
        if (activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void onPause() {
        if (activity.isFinishing()) {
            closeOverlay();
        }
    }

    @Override
    public final void onResume() {
        OverlayListener listener = adInfo.case_;
        if (listener != null) {
            listener.onOverlayResumed();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Writes backPressed under the key onCreate reads, so after one back press a recreated
        // activity finishes instead of launching again.
        bundle.putBoolean("com.google.android.gms.ads.internal.overlay.hasResumed", backPressed);
    }

    @Override
    public final void onStop() {
        if (activity.isFinishing()) {
            closeOverlay();
        }
    }

    // Notifies the listener of the closing state only once.
    public final synchronized void closeOverlay() {
        // The method's lock makes the check and the set of destroyed atomic, so concurrent callers
        // cannot both notify.
        if (!destroyed) {
            OverlayListener listener = adInfo.case_;
            if (listener != null) {
                listener.onOverlayStateChanged(4);
            }

            destroyed = true;
        }
    }
}
