package app.ads.internal;

import android.content.Context;

/** What a native ad's mapped assets are built from: its mappers, the request, the store and cache, the context, the ad unit, the version info and the request's config. */
public final class NativeMapperBundle {
    public final NativeAppInstallAdMapperProxy appInstallMapper;
    public final NativeContentAdMapperProxy contentMapper;
    public final Mapper3 mapper;
    public final AdRequest request;
    public final AdStore store;
    public final AdCache cache;
    public final Context context;
    public final AdUnitInfo unitInfo;
    public final SdkVersionInfo versionInfo;
    public final ParserConfig config;

    /**
     * Stores every argument as given, without null checks. All fields are final, so a bundle's
     * parts never change after construction.
     */
    public NativeMapperBundle(NativeAppInstallAdMapperProxy appInstallMapper, NativeContentAdMapperProxy contentMapper,
            Mapper3 mapper, AdRequest request, AdStore store, AdCache cache, Context context, AdUnitInfo unitInfo,
            SdkVersionInfo versionInfo, ParserConfig config) {
        // Both mapper proxies are kept, one for app-install ads and one for content ads.
        this.appInstallMapper = appInstallMapper;
        this.contentMapper = contentMapper;
        this.mapper = mapper;
        this.request = request;
        this.store = store;
        this.cache = cache;
        this.context = context;
        this.unitInfo = unitInfo;
        this.versionInfo = versionInfo;
        this.config = config;
    }
}
