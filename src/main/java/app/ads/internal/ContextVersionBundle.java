package app.ads.internal;

import android.content.Context;

/** The app context with the SDK's version info, as ContextBundleProvider hands them on together. */
public final class ContextVersionBundle {
    public final Context context;
    public final SdkVersionInfo versionInfo;

    /**
     * Pairs the two references as given so they travel together.
     */
    public ContextVersionBundle(Context context, SdkVersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
