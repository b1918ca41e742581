package app.ads.internal;

import android.content.Context;
import android.net.Uri;

import ads.signals.ClickTracker;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the click tracker of an ad view and adds its click signals to ad click URLs.
 */
public final class Scheduler {
    /** Query parameter that carries the click signals. */
    public static final String SIGNALS_PARAM = "ms";
    public static final List<String> AD_CLICK_HOSTS = Arrays.asList(
            "googleads.g.doubleclick.net", "www.googleadservices.com", "adclick.g.doubleclick.net");
    public static final List<String> AD_CLICK_PATHS = Arrays.asList("/aclk", "/pcs/click", "/dbm/clk");

    public final ClickTracker clickTracker;

    public Scheduler(ClickTracker clickTracker) {
        this.clickTracker = clickTracker;
    }

    /**
     * True for an ad click URL: a known click host with a known click path.
     */
    public final boolean canDecorate(Uri uri) {
        // A URI without host or path, such as a relative or opaque one, never matches.
        if (uri == null || uri.getHost() == null || uri.getPath() == null) {
            return false;
        }
        // The host must match exactly; subdomains are not accepted.
        if (!AD_CLICK_HOSTS.contains(uri.getHost())) {
            return false;
        }
        for (String path : AD_CLICK_PATHS) {
            // Paths match as substrings anywhere, so "/x/aclk/y" counts as a click path.
            if (uri.getPath().contains(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the URL with the click signals added; a URL that already carries them is refused.
     */
    public final Uri decorate(Uri uri, Context context, String adUnitId, String adUnitPath) throws MessageException {
        // Refused so the URL never ends up with two values for the same parameter.
        if (uri.getQueryParameter(SIGNALS_PARAM) != null) {
            throw new MessageException("Query parameter already exists: " + SIGNALS_PARAM);
        }
        String signals = clickTracker.generateClickSignals(context, adUnitId, null, null);
        // appendQueryParameter encodes the signals and keeps the existing parameters in order.
        return uri.buildUpon().appendQueryParameter(SIGNALS_PARAM, signals).build();
    }
}
