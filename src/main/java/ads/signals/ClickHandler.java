package ads.signals;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.dialog.AdAvailability;
import app.ads.internal.HtmlAdCallback;
import app.ads.internal.ListFlagData;

/**
 * Handles ad clicks by passing the URL to the ad session or by pinging the configured URLs.
 */
@ParametersAreNonnullByDefault
public final class ClickHandler {

    public final Context context;
    public final HtmlAdCallback adSession;
    public final ListFlagData config;
    public boolean navigated;

    public ClickHandler(Context context, HtmlAdCallback adSession) {
        this.context = context;
        this.adSession = adSession;
        // The config is always disabled with no URLs, so navigation depends only on adSession.
        this.config = new ListFlagData(false, Collections.<String>emptyList());
    }

    /**
     * Passes the click URL to the ad session, or else fills it into each configured URL and pings it.
     *
     * @param url the URL of the click.
     */
    public void navigateTo(String url) {
        // Does nothing unless the session's handler or the config is enabled.
        if (!isEnabled()) {
            return;
        }

        // A null URL becomes empty, so the session and the encoded replacement never see null.
        if (url == null) {
            url = "";
        }
        HtmlAdCallback adSession = this.adSession;
        if (adSession != null) {
            // A present session takes the click and no URLs are pinged.
            adSession.loadContent(url, null, 3);
            return;
        }
        ListFlagData flagData = this.config;
        if (flagData.enabled) {
            List<String> urls = flagData.urls;
            if (urls != null) {
                for (String navigationUrl : urls) {
                    if (!TextUtils.isEmpty(navigationUrl)) {
                        // Each configured URL gets the encoded click URL in place of the
                        // placeholder; for example, "x?u={NAVIGATION_URL}" with "a b" becomes
                        // "x?u=a%20b".
                        String navigationUrl2 = navigationUrl.replace("{NAVIGATION_URL}", Uri.encode(url));
                        // makes sure the shared services exist before the static call
                        AdAvailability navigationHandler = ServiceLocator.instance.navigationHandler;
                        AdAvailability.pingUrl(context, "", navigationUrl2);
                    }
                }
            }
        }
    }

    public boolean isEnabled() {
        boolean sessionEnabled = false;
        HtmlAdCallback adSession = this.adSession;
        if (adSession != null && adSession.getAdHandler().enabled) {
            sessionEnabled = true;
        }

        if (this.config.enabled || sessionEnabled) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * navigated is never set here, so this is blocked only when isEnabled() is false.
     */
    public boolean isBlocked() {
        return !isEnabled() || navigated;
    }
}
