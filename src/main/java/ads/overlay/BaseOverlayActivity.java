package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import app.ads.internal.AdWebView;

/**
 * Runs an ad overlay (an expanded ad or an interstitial) inside a host activity: tracks the
 * overlay's state and closes it by finishing the activity.
 */
public class BaseOverlayActivity {
    /**
     * These are the overlay states. STATE_INVALID is never set by this class.
     */
    public static final int STATE_CREATED = 1;
    public static final int STATE_CLOSING = 2;
    public static final int STATE_DESTROYED = 3;
    public static final int STATE_INVALID = 4;

    public final Activity activity;
    /** The ad web view shown in the overlay, once there is one. */
    public AdWebView webView;
    /** What the overlay shows (read from the activity's intent by its host). */
    public AdOverlayInfoParcel params;
    public int overlayState;
    public boolean hasResumed;

    public BaseOverlayActivity(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle bundle) {
        this.overlayState = STATE_CREATED;
    }

    public void onResume() {
        // This stays true after onPause. It records that a resume has happened at least once.
        this.hasResumed = true;
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    public void onPause() {
        if (this.webView != null) {
            this.webView.onPause();
        }
    }

    public void onDestroy() {
        this.overlayState = STATE_DESTROYED;
    }

    /** Closes the overlay: once closing, the host activity is finished. */
    public void close() {
        // Closing twice, or after destroy, does nothing. finish() therefore runs at most once
        // until onCreate sets the state back.
        if (this.overlayState == STATE_CLOSING || this.overlayState == STATE_DESTROYED) {
            return;
        }
        // The state is set before finish(), so a close() reached again while finishing returns
        // early.
        this.overlayState = STATE_CLOSING;
        this.activity.finish();
    }

    public final boolean isClosing() {
        return this.overlayState == STATE_CLOSING;
    }
}
