package app.ads.internal;

import android.content.Context;

/**
 * An engine session: the engine (key) that runs functions for one context and SDK version.
 */
public final class ParsedResult {
    public final Parser key;
    public final Context context;
    public final SdkVersionInfo versionInfo;

    /**
     * All three values are kept as given, with no null check.
     */
    public ParsedResult(Parser key, Context context, SdkVersionInfo versionInfo) {
        this.key = key;
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
