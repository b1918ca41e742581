package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

/**
 * The signals sent with an ad request: collected extras, the request parameters, the SDK version,
 * the app's info, package and permissions, and the request id.
 */
public final class SignalRequest {
    public final Bundle extras;
    public final AdLoadParams request;
    public final SdkVersionInfo versionInfo;
    public final ApplicationInfo appInfo;
    public final String packageName;
    public final List<String> permissions;
    public final PackageInfo packageInfo;
    public final String requestId;
    public final String queryInfo;
    public final String adString;
    /** The load's configuration, set when the request is sent (TransformingAdapter). */
    public ConfigData config;
    /** The response body read back as text (StreamReader). */
    public String text;

    public SignalRequest(Bundle extras, AdLoadParams request, SdkVersionInfo versionInfo, ApplicationInfo appInfo,
            String packageName, List<String> permissions, PackageInfo packageInfo, String requestId, String queryInfo,
            String adString) {
        this.extras = extras;
        this.request = request;
        this.versionInfo = versionInfo;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.permissions = permissions;
        this.packageInfo = packageInfo;
        this.requestId = requestId;
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
