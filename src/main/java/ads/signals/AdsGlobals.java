package ads.signals;

import android.content.Context;

/** Process-wide helpers of the ad player: the user agent its HTTP requests send. */
public final class AdsGlobals {
    public static final AdsGlobals shared = new AdsGlobals();

    /** The platform's HTTP agent followed by the app's package name and the SDK version. */
    public String buildIdentifier(Context context, String sdkVersion) {
        String agent = System.getProperty("http.agent");
        // When the http.agent property is unset, "Mozilla/5.0" is used instead.
        StringBuilder builder = new StringBuilder(agent == null ? "Mozilla/5.0" : agent);
        builder.append(" (").append(context.getPackageName());
        if (sdkVersion != null) {
            builder.append("; ").append(sdkVersion);
        }
        // For agent A, package p and version v this gives "A (p; v)". With no version it gives "A
        // (p)".
        return builder.append(')').toString();
    }
}
