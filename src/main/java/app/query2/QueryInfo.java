/*
 * Generates query info for an ad format and reports to a QueryInfoLoadCallback. generate lazily
 * creates one process-wide QueryInfoGenerator under a class lock. It builds load parameters from
 * the AdManager's request, or uses defaults when there is none. It then calls generateQueryInfo
 * with the wrapped context and the adapted callback. Failures it detects itself, a null generator
 * or a RemoteException, go straight to onFailure; other outcomes travel through
 * QueryInfoCallbackAdapter. A QueryInfo instance only carries a RequestConfig2.
 */
package app.query2;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.Objects;

import app.ads2.AdFormat;
import app.ads2.AdManager;
import app.ads.dynamic.ObjectWrapper;
import app.ads.internal.AdGlobals;
import app.ads.internal.AdLoadParams;
import app.ads.internal.AdLoaderConfig;
import app.ads.internal.AdRequestBuilder;
import app.ads.internal.AdRequestParcel;
import app.ads.internal.ClockSource2;
import app.ads.internal.QueryInfoCallbackAdapter;
import app.ads.internal.QueryInfoGenerator;
import app.ads.internal.QueryInfoHolder;
import app.ads.internal.QueryInfoRequest;
import app.ads.internal.RequestConfig2;
import app.ads.internal.SignalGeneratorProvider;

public class QueryInfo {
    /**
     * Request configuration wrapped by this result, set once by the constructor.
     */
    public final RequestConfig2 config;

    public static void generate(@RecentlyNonNull Context context, @RecentlyNonNull AdFormat adFormat, AdManager adManager, @RecentlyNonNull QueryInfoLoadCallback queryInfoLoadCallback) {
        QueryInfoGenerator queryInfoGenerator;
        // adManager must be non-null here. Its config may be null, which selects the default
        // parameters below.
        AdRequestParcel adRequestParcel = adManager.config;
        // Lazily creates the shared query info generator.
        synchronized (QueryInfoHolder.class) {
            // If create returns null, the holder stays null and the next call tries again. If the
            // global loader config is null, requireNonNull throws and the lock is released.
            if (QueryInfoHolder.generator == null) {
                AdLoaderConfig adLoaderConfig = AdGlobals.instance.loaderConfig;
                ClockSource2 clockSource2 = new ClockSource2();
                Objects.requireNonNull(adLoaderConfig);
                QueryInfoHolder.generator = (QueryInfoGenerator) new SignalGeneratorProvider(context, clockSource2).create(context, false);
            }
            queryInfoGenerator = QueryInfoHolder.generator;
        }
        // A null generator is reported through the callback instead of thrown, and no request is
        // sent.
        if (queryInfoGenerator == null) {
            queryInfoLoadCallback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        ObjectWrapper objectWrapper = new ObjectWrapper<>(context);
        AdLoadParams adLoadParams;
        if (adRequestParcel == null) {
            // Default load parameters when no request is supplied.
            Bundle bundle = new Bundle();
            ArrayList<String> arrayList = new ArrayList<>();
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = new Bundle();
            ArrayList<String> arrayList2 = new ArrayList<>();
            ArrayList<String> arrayList3 = new ArrayList<>();
            adLoadParams = new AdLoadParams(8, -1L, bundle, -1, arrayList, false, -1, false, null, null, null, null, bundle2, bundle3, arrayList2, null, null, false, null, -1, null, arrayList3, 60000, null);
        } else {
            adLoadParams = AdRequestBuilder.instance.build(context, adRequestParcel);
        }
        // The format travels as its enum constant name; for example, a constant named BANNER
        // becomes the string BANNER.
        QueryInfoRequest adConfig = new QueryInfoRequest(null, adFormat.name(), null, adLoadParams);
        // A RemoteException becomes a generic onFailure; other exceptions propagate to the caller.
        try {
            queryInfoGenerator.generateQueryInfo(objectWrapper, adConfig, new QueryInfoCallbackAdapter(queryInfoLoadCallback));
        } catch (RemoteException e) {
            queryInfoLoadCallback.onFailure("Internal Error.");
        }
    }

    public QueryInfo(RequestConfig2 requestConfig2) {
        this.config = requestConfig2;
    }
}
