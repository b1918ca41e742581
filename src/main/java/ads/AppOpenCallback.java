/*
 * Handles app-open ad events for an AppOpenManager. Completion marks an ad as showing. The event
 * callback clears the held ad, resets both static flags and starts loading the next ad. Errors are
 * ignored.
 */
package ads;

import com.milaren.vidstory.utils.AppOpenManager;

import app.ads2.AdEventHandler;
import app.ads2.AdError;

public class AppOpenCallback extends AdEventHandler {

    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager){
        this.manager = manager;
    }

    @Override
    public void onEvent() {
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.isLoadingAd = false;
        this.manager.loadAd();
    }

    @Override
    public void onError(AdError error) {
    }

    @Override
    public void onComplete() {
        AppOpenManager.isShowingAd = true;
    }

}
