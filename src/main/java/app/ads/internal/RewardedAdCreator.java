package app.ads.internal;

import android.content.Context;

import app.ads.dynamic.ObjectWrapper;

/**
 * Creates the ad service's rewarded ad (an AdBase) for an ad unit: through the client API bundled
 * with the app when it has one, else the delegate used when Play services is missing or out of date.
 */
public final class RewardedAdCreator extends AdCreator {
    public final Context context;
    public final String adUnitId;
    public final PluginListener adapterCreator;

    /** The loader config is not needed: the ads module it names has no rewarded-ad creator. */
    public RewardedAdCreator(AdLoaderConfig loader, Context context, String adUnitId, PluginListener adapterCreator) {
        // The loader argument is dropped; the context is only wrapped when createFromRemote runs.
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createFallback() {
        // A new handler per call, so separate fallbacks share no state.
        return new OutdatedPlayServicesHandler();
    }

    @Override
    public final Object createFromRemote(RemoteAdCreator remoteCreator) {
        // The same fixed number as the other formats' creators pass.
        return remoteCreator.createRewardedAd(new ObjectWrapper<>(context), adUnitId, adapterCreator, 212910000);
    }

    /** The ads module's creators (AdManagerCreatorLoader) make no rewarded ads, so there is none from here. */
    @Override
    public final Object createLocal() {
        // Null means this route gives no ad; a caller has to take the remote or fallback path.
        return null;
    }
}
