package app.ads.internal;

import android.content.Context;

/** The CSI reporter's config that CsiReporterConfigTask registers: the app context and the SDK version name. */
public final class EngineConfig {
    public final Context context;
    /**
     * Both values are final, so a registered config does not change.
     */
    public final String versionName;

    public EngineConfig(Context context, String versionName) {
        this.context = context;
        this.versionName = versionName;
    }
}
