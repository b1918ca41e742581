package app.ads.internal;

import android.content.Context;

/** What a tracker session is opened with: the app context, the SDK version and the session tag. */
public final class AdSessionInfo {
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final String tag;

    /**
     * Stores the values as given and checks none of them, so a null or empty tag passes through
     * unchanged.
     */
    public AdSessionInfo(Context context, SdkVersionInfo versionInfo, String tag) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.tag = tag;
    }
}
