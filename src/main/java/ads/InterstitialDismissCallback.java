/*
 * Is set as the handler on a shown interstitial. Whether the ad reports its event or an error, it
 * launches the loader's intent from the loader's activity, so navigation goes on either way.
 */
package ads;

import app.ads2.AdEventHandler;
import app.ads2.AdError;
import app.helper.AppHelper;

public class InterstitialDismissCallback extends AdEventHandler {

    public final InterstitialLoadCallback loader;

    public InterstitialDismissCallback(InterstitialLoadCallback loader){
        this.loader = loader;
    }

    @Override
    public void onEvent() {
        AppHelper.launchIntent(this.loader.activity,this.loader.intent);
    }

    @Override
    public void onError(AdError error) {
        AppHelper.launchIntent(this.loader.activity,this.loader.intent);
    }

}
