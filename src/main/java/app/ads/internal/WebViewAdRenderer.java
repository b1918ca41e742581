package app.ads.internal;

import android.content.Context;

/** What AdLoadFunction renders an ad's web view with: the context, the web view factory and the factory of the ad's component; set by its users. */
public final class WebViewAdRenderer {
    /**
     * All three fields start null and stay so until a user assigns them.
     */
    public Context context;
    public AdWebViewModule webViewFactory;
    public BaseRequestFactory componentFactory;
}
