package app.ads.internal;

/**
 * Abstract factory whose ad responses produce RewardedAdPresenter instances.
 */
public abstract class AdComponentFactory2 implements AdResponseSource<RewardedAdPresenter> {
    public abstract DelegatingListenerSet getTracker();

    public abstract AppComponentHolder createSession(AdapterInfo ad, SessionModule response);

    /** The component of a web view ad (NativeAdViewLoader): made from the adapter info, the show listener's binding and the ad unit's timeout. */
    public abstract TabState load(AdapterInfo adapterInfo, ServiceBinding binding, Timeout timeout);

    @Override
    public abstract AdLoaderTask<RewardedAdPresenter> getAdResponse();
}
