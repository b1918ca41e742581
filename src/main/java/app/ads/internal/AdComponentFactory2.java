package app.ads.internal;

/**
 * Abstract factory whose ad responses produce RewardedAdPresenter instances.
 */
public abstract class AdComponentFactory2 implements AdResponseSource<RewardedAdPresenter> {
    public abstract DelegatingListenerSet getTracker();

    public abstract AppComponentHolder createSession(AdapterInfo ad, SessionModule response);

    @Override
    public abstract AdLoaderTask<RewardedAdPresenter> getAdResponse();
}
