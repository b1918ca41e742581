/*
 * Builds a new NativeMapperBundle from ten lazily provided dependencies on each get call. Four are
 * fetched with a plain Lazy.get. Three are read straight from a field of the owner behind a
 * FieldSupplier, FieldSupplier2 or FieldSupplier3. The last three come from methods of
 * ClockHolder, NetworkSource and HostSource. Every cast requires the injected Lazy to be an
 * instance of that type, otherwise get throws ClassCastException.
 */
package app.ads.internal;

import android.content.Context;

public final class ServiceFactory5 implements AdProvider {

    public final Lazy<NativeAppInstallAdMapperProxy> analyticsProvider;
    public final Lazy<NativeContentAdMapperProxy> clockProvider;
    public final Lazy<Mapper3> signalProvider;
    public final Lazy<AdRequest> requestProvider;
    public final Lazy<AdStore> storeProvider;
    public final Lazy<AdCache> cacheProvider;
    public final Lazy<Context> contextProvider;
    public final Lazy<AdUnitInfo> settingsProvider;
    public final Lazy<SdkVersionInfo> consentProvider;
    public final Lazy<ParserConfig> hostProvider;

    public ServiceFactory5(Lazy<NativeAppInstallAdMapperProxy> analyticsProvider, Lazy<NativeContentAdMapperProxy> clockProvider, Lazy<Mapper3> signalProvider, Lazy<AdRequest> requestProvider, Lazy<AdStore> storeProvider, Lazy<AdCache> cacheProvider, Lazy<Context> contextProvider, Lazy<AdUnitInfo> settingsProvider, Lazy<SdkVersionInfo> consentProvider, Lazy<ParserConfig> hostProvider) {
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = clockProvider;
        this.signalProvider = signalProvider;
        this.requestProvider = requestProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.consentProvider = consentProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        // These three lines read the owner's config, first and second fields directly instead of
        // calling get, so they see whatever those fields hold at this moment. Each value is cast
        // again to the mapper type it must have.
        NativeAppInstallAdMapperProxy appInstallMapper = (NativeAppInstallAdMapperProxy) ((FieldSupplier) analyticsProvider).owner.config;
        NativeContentAdMapperProxy contentMapper = (NativeContentAdMapperProxy) ((FieldSupplier2) clockProvider).owner.first;
        Mapper3 mapper = (Mapper3) ((FieldSupplier3) signalProvider).owner.second;
        // Plain Lazy.get is used for the request, store, cache and context.
        AdRequest request = requestProvider.get();
        AdStore store = storeProvider.get();
        AdCache cache = cacheProvider.get();
        Context context = contextProvider.get();
        // These three go through provider-specific methods rather than Lazy.get.
        AdUnitInfo unitInfo = ((ClockHolder) settingsProvider).get();
        SdkVersionInfo versionInfo = ((NetworkSource) consentProvider).getVersionInfo();
        ParserConfig config = ((HostSource) hostProvider).provide();

        // Argument order must match the NativeMapperBundle constructor, and a new bundle is
        // created on every call.
        return new NativeMapperBundle(appInstallMapper, contentMapper, mapper, request, store, cache, context, unitInfo, versionInfo, config);
    }




}
