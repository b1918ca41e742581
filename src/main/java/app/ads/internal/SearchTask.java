package app.ads.internal;

import android.content.Context;

public final class SearchTask extends AdCreator {
    public final Context appContext;
    public final AdExtrasParcel request;
    public final String query;
    public final AdLoaderConfig searchBridge;

    public SearchTask(AdLoaderConfig bridge, Context context, AdExtrasParcel extras, String str) {
        this.searchBridge = bridge;
        this.appContext = context;
        this.request = extras;
        this.query = str;
    }

    @Override
    public final Object createFromRemote(RemoteAdCreator service) {
        Context context = this.appContext;
        // The context goes in an ObjectWrapper; the numeric argument is a fixed constant.
        return service.createSearch(new app.ads.dynamic.ObjectWrapper<>(context), this.request, this.query, 212910000);
    }

    @Override
    public final Object createLocal() {
        return this.searchBridge.localCreator.create(this.appContext, this.request, this.query, null, 3);
    }

    /**
     * If reportFallback throws, no result is created. Otherwise the result is always empty.
     */
    @Override
    public final Object createFallback() {
        AdLoaderConfig.reportFallback(this.appContext, "search");
        return new FallbackAd();
    }
}
