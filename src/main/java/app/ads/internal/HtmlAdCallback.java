package app.ads.internal;

import android.view.View;

import java.util.Map;

/**
 * Callback of an HTML ad's session.
 */
public interface HtmlAdCallback {
    /** The URL the ad's page was loaded from; null clears it. */
    void loadUrl(String url);

    /**
     * Hands the session the view that shows the ad.
     */
    void attachView(View view);

    void onAdClosed();

    /** A URL the ad loaded, with its response headers and a code (3 = a threat was detected). */
    void loadContent(String url, Map<String, String> threatTypes, int code);

    boolean isReady();

    /**
     * The ad handler this session reports through.
     */
    AdHandler getAdHandler();
}
