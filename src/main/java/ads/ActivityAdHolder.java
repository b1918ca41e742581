/*
 * Wraps an Activity so native ad code can reach the activity it is shown in.
 */
package ads;

import android.app.Activity;

import app.ads2.nativead.NativeAdHolderBase;

public final class ActivityAdHolder implements NativeAdHolderBase.NativeAdHolder {

    public final Activity activity;

    public ActivityAdHolder(Activity activity){
        this.activity = activity;
    }

}
