package app.ads.internal;

import app.ads2.AdEventHandler;
import app.ads2.AdSignalListener;

/**
 * The callbacks a rewarded ad is shown with (RewardedAdWrapper2): the app's handler of the ad's
 * full-screen events and its listener of the reward, as the app last set them. AdSignalListener
 * declares no call, so a reward is not passed on.
 */
public final class AdCallbacks implements RewardListener {
    public AdEventHandler eventHandler;
    public AdSignalListener signalListener;

    /**
     * Empty: the service, type and amount are dropped, and neither stored field is called.
     */
    @Override
    public final void onRewarded(ServiceInterface service, String type, String amount) {
    }
}
