package app.ads.internal;

public abstract class AdapterFactory {

    /**
     * Implementations build the request from adapter info and a service binding.
     */
    public abstract LoadedRtbAd createAd(AdapterInfo adapterInfo, ServiceBinding serviceBinding);

    /** Builds the component of a custom-rendered ad's load (AdRequestLauncher), tagged as the options say. */
    public abstract AdRequest createLoader(AdapterInfo adapterInfo, LoadOptions options);

    public abstract AdLoaderTask<AdListener2> getAdListeners();

    public abstract DelegatingListenerSet getAdLoader();
}
