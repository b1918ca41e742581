/*
 * Adds API 21 overrides to the ViewCompatApi19 layer: a guarded CookieManager lookup, a dialog
 * theme id, a factory for the default session state, and a WebResourceResponse built with status,
 * reason phrase and headers.
 */
package ads.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

import app.ads.internal.ErrorReporter;
import app.ads.internal.AdWebView;
import app.ads.internal.SessionStateImpl;
import app.ads.internal.SessionStateImplDefault;
import app.ads.internal.SizeSource;
import ads.signals.ServiceLocator;
import ads.util.AdsUtil;

@TargetApi(21)
public class ApiLevel21 extends ViewCompatApi19 {
    @Override
    public final CookieManager getCookieManager(Context context) {
        // Returns null without touching CookieManager when FeatureFlags.isPrivileged() is true.
        if (FeatureFlags.isPrivileged()) {
            return null;
        }

        // Any Throwable from getInstance is logged and reported with the network client's context
        // and version info, then null is returned, so callers must always handle a null manager.
        try {
            return CookieManager.getInstance();
        } catch (Throwable throwable) {
            AdsUtil.logError("Failed to obtain CookieManager.", throwable);
            ServiceLocator serviceLocator = ServiceLocator.instance;
            ErrorReporter.create(serviceLocator.networkClient.context, serviceLocator.networkClient.versionInfo)
                    .report(throwable, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override
    public final int getFlags() {
        // Despite the method name, this returns a theme style resource id, not a bit set.
        return android.R.style.Theme_Material_Dialog_Alert;
    }

    @Override
    public final SessionStateImpl createRequest(AdWebView dm, SizeSource size, boolean manualAdPageSize) {
        return new SessionStateImplDefault(dm, size, manualAdPageSize);
    }

    @Override
    public final WebResourceResponse createResponse(String mimeType, String encoding, int statusCode, String reasonPhrase,
                                              Map<String, String> responseHeaders, InputStream data) {
        // The constructor that takes a status code, reason phrase and headers exists only from API
        // 21, which is why this lives in this layer.
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }
}
