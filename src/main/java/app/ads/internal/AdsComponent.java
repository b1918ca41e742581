/*
 * Abstract factory for the ads graph: it builds service components and flow holders from adapter
 * info, and exposes the shared event registry and listener set.
 */
package app.ads.internal;

public abstract class AdsComponent {
    public abstract ServiceComponent createService(AdapterInfo adapterInfo, ServiceOptions serviceOptions);
    public abstract BaseFlowHolder createFlow(AdapterInfo adapterInfo, AdContentBuilder adContentBuilder);
    public abstract EventRegistryHolder<AdViewProvider> getEventRegistry();
    public abstract DelegatingListenerSet getListenerSet();
}
