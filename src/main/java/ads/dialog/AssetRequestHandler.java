/*
 * Sends some asset requests through a GmsCore asset fetcher before the normal network path. The
 * GmsCore route is tried only when the request's cacheKeyMode is 0, its URL matches the pattern
 * from the asset URL flag, and GmsCore is at version 13400000 or later. A non-null result from the
 * fetcher is logged and returned. Any other request, and any null result from the fetcher, goes to
 * the superclass performRequest.
 */
package ads.dialog;

import android.content.Context;

import java.util.regex.Pattern;

import ads.util.AdLog;
import app.ads.internal.AdConfig4;
import app.ads.internal.AdGlobals;
import app.ads.internal.AdGlobals2;
import app.ads.internal.AssetRequestBase;
import app.ads.internal.DisplayUtil;
import app.ads.internal.FlagConfig;
import app.ads.internal.GmsCoreAssetFetcher;
import app.ads.internal.NetworkResponse;
import app.ads.internal.Request;
import app.ads.internal.ResponseDelivery;

public final class AssetRequestHandler extends AssetRequestBase {

    public final Context context;

    public AssetRequestHandler(Context context, ResponseDelivery responseDelivery) {
        super(responseDelivery);
        this.context = context;
    }

    @Override
    public final NetworkResponse performRequest(Request<?> request) {
        if (request.cacheKeyMode == 0) {
            String url = request.url;
            FlagConfig<String> flagConfig = AdConfig4.assetUrlFlag;
            // Pattern.matches requires the whole URL to match the flag's regex, not just a part of
            // it.
            if (Pattern.matches(AdGlobals2.settings.flags.get(flagConfig), url)) {
                DisplayUtil displayUtil = AdGlobals.holder.displayUtil;
                if (DisplayUtil.isGmsCoreAtLeast(this.context, 13400000)) {
                    NetworkResponse networkResponse = new GmsCoreAssetFetcher(this.context).performRequest(request);
                    if (networkResponse != null) {
                        String requestUrl = request.url;
                        // The capacity is the URL length plus room for the fixed text; a null URL
                        // is appended as "null".
                        String message = new StringBuilder(String.valueOf(requestUrl).length() + 33).append("Got gmscore asset response: ").append(requestUrl).toString();
                        AdLog.e(message);
                        return networkResponse;
                    }
                    String failedUrl = request.url;
                    String message = new StringBuilder(String.valueOf(failedUrl).length() + 37).append("Failed to get gmscore asset response: ").append(failedUrl).toString();
                    AdLog.e(message);
                }
            }
        }
        return super.performRequest(request);
    }
}
