package app.ads.internal;

import android.content.Context;

public final class SearchTask extends RemoteTask {
    public final Context appContext;
    public final AdExtrasParcel request;
    public final String query;
    public final ClientBridge searchBridge;

    public SearchTask(ClientBridge bridge, Context context, AdExtrasParcel extras, String str) {
        this.searchBridge = bridge;
        this.appContext = context;
        this.request = extras;
        this.query = str;
    }

    @Override
    public final Object runWith(SearchService service) {
        Context context = this.appContext;
        // The context goes in an ObjectHolder; the numeric argument is a fixed constant.
        return service.createSearch(new app.ads.dynamic.ObjectHolder<>(context), this.request, this.query, 212910000);
    }

    @Override
    public final Object runSearch() {
        return this.searchBridge.clientFactory.createClient(this.appContext, this.request, this.query, null, 3);
    }

    /**
     * If checkAvailability throws, no result is created. Otherwise the result is always empty.
     */
    @Override
    public final Object createResult() {
        ClientBridge.checkAvailability(this.appContext, "search");
        return new EmptySearchResult();
    }
}
