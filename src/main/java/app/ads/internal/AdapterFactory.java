package app.ads.internal;

public abstract class AdapterFactory {

    /**
     * Implementations build the request from adapter info and a service binding.
     */
    public abstract AdRequest createAd(AdapterInfo adapterInfo, ServiceBinding serviceBinding);

    public abstract AdLoaderTask<AdListener2> getAdListeners();

    public abstract DelegatingListenerSet getAdLoader();
}
