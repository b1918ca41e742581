/*
 * Loads an interstitial in front of a navigation. On success the ad is stored in AppHelper's
 * shared static field, given an InterstitialDismissCallback and shown at once on the activity. On
 * failure the field is cleared and the intent is launched directly.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.ads2.ResponseChunk;
import mediation.adapter.base.BaseAppEventProvider;
import mediation.adapter.base.MediationAdapterBase;
import app.helper.AppHelper;

public final class InterstitialLoadCallback extends MediationAdapterBase {

    public final Activity activity;
    public final Intent intent;

    public InterstitialLoadCallback(Activity activity, Intent intent){
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdLoaded(BaseAppEventProvider object) {
        AppHelper.interstitialAd = (BaseAppEventProvider) object;
        Log.i("GoogleAd","onAdLoaded");
        // The handler is attached before show so that the event and error callbacks are in place
        // when the ad appears.
        AppHelper.interstitialAd.setEventHandler(new InterstitialDismissCallback(this));
        AppHelper.interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(ResponseChunk ad) {
        Log.i("GoogleAd",ad.message);
        AppHelper.interstitialAd = null;
        AppHelper.launchIntent(activity,intent);
    }

}
