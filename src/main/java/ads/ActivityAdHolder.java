package ads;

import android.app.Activity;

import app.sdk.play.mobile.ads.nativead.NativeAdItem;

/**
 * Keeps the activity for native ad loads; no callbacks are overridden here.
 */
public final class ActivityAdHolder implements NativeAdItem.LoadListener {

    public final Activity activity;

    public ActivityAdHolder(Activity activity){
        this.activity = activity;
    }

}
