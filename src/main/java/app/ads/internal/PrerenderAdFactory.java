/*
 * Loads an ad by assembling a fresh component from the stored modules and starting its registry's
 * load. loadAd first writes the config and extras into the stored response holder, then sets each
 * module on a new builder. It wraps the refresh controller and the container in new modules,
 * builds the component and loads the registry's own key. Because the holder object is reused, each
 * call overwrites the config and extras left by the previous call.
 */
package app.ads.internal;

import android.os.Bundle;
import android.view.ViewGroup;

public final class PrerenderAdFactory extends AdViewFactory<AdViewProvider> {
    public final ComponentHolder adLoaderFactory;
    public final ListenerModule listenerFactory;
    public final ParamsHolder adRequestFactory;
    public final AdContentPair eventFactory;
    public final ResponseHolder adResponseHolder;
    public final AdRefreshController adStateStore;
    public final ViewGroup container;

    @Override
    public final ListenableFuture<AdViewProvider> loadAd(ParserConfig config, Bundle extras) {
        ComponentFactory2 componentFactory = this.adLoaderFactory.builder();
        ResponseHolder holder = this.adResponseHolder;
        holder.config = config;
        holder.extras = extras;
        componentFactory.responseModule = new ResponseModule(holder);
        componentFactory.listenerModule = this.listenerFactory;
        componentFactory.paramsModule = this.adRequestFactory;
        componentFactory.contentModule = this.eventFactory;
        componentFactory.signalModule = new SignalHolder(this.adStateStore);
        componentFactory.containerModule = new ContainerModule(this.container);
        EventRegistryHolder<AdViewProvider> registry = componentFactory.build().getRegistry();
        // The registry loads under the key it reports for itself, and the returned future carries
        // the AdViewProvider.
        return registry.load(registry.getKey());
    }

    public PrerenderAdFactory(ComponentHolder adLoaderFactory, ResponseHolder adResponseHolder, ParamsHolder adRequestFactory, ListenerModule listenerFactory, AdContentPair eventFactory, AdRefreshController adStateStore, ViewGroup container) {
        this.adLoaderFactory = adLoaderFactory;
        this.adResponseHolder = adResponseHolder;
        this.adRequestFactory = adRequestFactory;
        this.listenerFactory = listenerFactory;
        this.eventFactory = eventFactory;
        this.adStateStore = adStateStore;
        this.container = container;
    }

}
