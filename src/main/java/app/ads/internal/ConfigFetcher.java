/*
 * Builds and sends a configuration query and returns a future for its response. The format name
 * comes from the input, or becomes UNKNOWN when the flag says so. The request is assembled from
 * the input's request info and request id, with an empty ad unit id. The response future is
 * bounded by a timeout taken from settings, then mapped on the input executor, and any Exception
 * is mapped instead of propagating.
 */
package app.ads.internal;

import app.ads2.AdFormat;
import app.query.QueryFactory;
import app.query.QueryInput;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class ConfigFetcher implements AsyncCallable {
    public final ConfigInput appId;

    public ConfigFetcher(ConfigInput appIdVar) {
        this.appId = appIdVar;
    }

    @Override
    public final ListenableFuture call() {
        ConfigInput input = this.appId;
        String formatName = input.formatName;
        FlagConfig<Boolean> flag = AdConfig4.useUnknownFormat;
        AdGlobals2 assetManager = AdGlobals2.instance;
        // When the flag is on, the input's real format name is replaced, so the query does not
        // carry it.
        if (((Boolean) assetManager.settings.get(flag)).booleanValue()) {
            formatName = AdFormat.UNKNOWN.name();
        }
        QueryComponentBuilder requestBuilder = input.requestBuilder.get();
        RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
        requestInfoBuilder.requestInfo = input.requestInfo;
        AdRequestBuilder2 adRequestInfoBuilder = new AdRequestBuilder2();
        adRequestInfoBuilder.adUnitId = "";
        adRequestInfoBuilder.requestId = input.adSettings.requestId;
        adRequestInfoBuilder.adSize = new AdExtrasParcel();
        requestInfoBuilder.adRequest = adRequestInfoBuilder.build();
        requestBuilder.request = new RequestInfoWrapper(requestInfoBuilder);
        QueryInput queryInput = new QueryInput();
        queryInput.adFormat = formatName;
        requestBuilder.callback = new QueryFactory(queryInput);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        QueryComponent request = requestBuilder.build();
        FutureWrapper requestFuture = FutureWrapper.wrap(request.response.getFuture());
        FlagConfig flag2 = AdConfig4.requestTimeoutMs;
        // The timeout applies to the raw response, the mapper runs on its result, and the outer
        // catching sees failures from both steps, all on the input executor.
        return AdsHelpers.catching(AdsHelpers.transformAsync((FutureWrapper) AdsHelpers.withTimeout(requestFuture, (Long) assetManager.settings.get(flag2), TimeUnit.MILLISECONDS, input.timeoutExecutor), NullableMapper.INSTANCE, input.executor), Exception.class, ExceptionMapper.INSTANCE, input.executor);
    }
}
