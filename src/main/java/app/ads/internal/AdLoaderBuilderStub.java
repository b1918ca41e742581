/*
 * Declares, as abstract methods only, what an ad loader builder accepts: view and app-event
 * options, request parameters, listeners for each ad kind, and instream ad settings.
 * createAdLoader returns the loader itself. The class keeps no state, so subclasses supply every
 * behaviour and hold whatever they are given.
 */
package app.ads.internal;

import app.ads.view.AppEventParcel;
import app.ads.view.BooleanBinderParcel;

/** An ad loader builder: it takes the options and listeners of the ads to load, and creates the ad loader. */
public abstract class AdLoaderBuilderStub {
    public abstract void setAdViewOptions(BooleanBinderParcel options);

    /**
     * The loaded-view listener comes paired with an AdExtrasParcel argument named adSize.
     */
    public abstract void setAdViewLoadedListener(AdViewLoadedListener listener, AdExtrasParcel adSize);

    public abstract void setAdListener(RemoteAdListener listener);

    public abstract void setRequestParams(AdRequestParams params);

    public abstract void setNativeAdLoadedListener(NativeAdLoadedListener listener);

    /**
     * A custom format is registered by its id, together with a ResultCallback2 and a
     * RemoteAdListener.
     */
    public abstract void addCustomFormatListener(String formatId, ResultCallback2 loadedListener, RemoteAdListener clickListener);

    public abstract void setCorrelationIdProvider(CorrelationIdProvider provider);

    /**
     * Returns the loader as an AppCallbacks.
     */
    public abstract AppCallbacks createAdLoader();

    public abstract void setInstreamAdLoadCallback(InstreamAdLoadCallback callback);

    public abstract void setInstreamAdConfig(InstreamAdConfig config);

    public abstract void setAppEventOptions(AppEventParcel options);

    public abstract void setContentAdListener(ContentAdListener listener);

    public abstract void setAppInstallAdListener(AppInstallAdListener listener);
}
