package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/** The app's application info and package info, as AppInfoProvider pairs them. */
public final class AppPackageInfo {
    public final ApplicationInfo appInfo;
    public final PackageInfo packageInfo;

    /**
     * Both are kept as given, so either may be null.
     */
    public AppPackageInfo(ApplicationInfo appInfo, PackageInfo packageInfo) {
        this.appInfo = appInfo;
        this.packageInfo = packageInfo;
    }
}
