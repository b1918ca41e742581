/*
 * Writes the report fields that every report shares into the caller's map, in place.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Map;

/**
 * Completes a report's parameters with the app's package and the SDK version.
 */
public final class ParamValidator {
    public final Context context;
    public final SdkVersionInfo versionInfo;

    public ParamValidator(Context context, SdkVersionInfo versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }

    /**
     * The map must be mutable. "app" is always overwritten, while "sdk" is set only when a version
     * name exists; otherwise any earlier value stays.
     */
    public final void validate(Map<String, String> params) {
        params.put("app", context.getPackageName());
        if (versionInfo != null && versionInfo.versionName != null) {
            params.put("sdk", versionInfo.versionName);
        }
    }
}
