/*
 * Wraps a Context's PackageManager to look up application info, package info and labels by package
 * name. It also decides whether the app behind the current binder call is an instant app. Lookups
 * of unknown packages throw NameNotFoundException from PackageManager.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;

import ads.util.AdsUtil;

public class PackageHelper {

    @RecentlyNonNull
    public final Context context;

    @RecentlyNonNull
    public ApplicationInfo getApplicationInfo2(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @RecentlyNonNull
    public PackageInfo getPackageInfo2(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    @RecentlyNonNull
    public CharSequence getApplicationLabel2(@RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
        // The ApplicationInfo is resolved first with flags 0, because the label is read from that
        // info.
        return this.context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Determines whether the calling app is an Instant App.
     */
    public boolean isInstantApp2() {
        // Binder.getCallingUid returns this process's uid when no binder call is in progress, so
        // this branch covers in-process calls and answers for this app itself.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            Context context = this.context;
            Boolean result;
            // The result is cached per application context.
            synchronized(AdsUtil.class) {
                Context applicationContext;
                lookup: {
                    applicationContext = context.getApplicationContext();
                    // The cache lives in static AdsUtil fields guarded by the class lock. A hit
                    // needs both fields set and the same application context; otherwise the result
                    // is cleared and recomputed.
                    if (AdsUtil.appContext != null && AdsUtil.instantAppResult != null) {
                        if (AdsUtil.appContext == applicationContext) {
                            result = AdsUtil.instantAppResult;
                            break lookup;
                        }
                    }

                    AdsUtil.instantAppResult = null;
                    // When isAtLeastOreo is true, PackageManager answers directly. Otherwise,
                    // finding the instant apps runtime class in this app's class loader counts as
                    // true.
                    if (AdsUtil.isAtLeastOreo()) {
                        AdsUtil.instantAppResult = applicationContext.getPackageManager().isInstantApp();
                    } else {
                        try {
                            context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                            AdsUtil.instantAppResult = Boolean.TRUE;
                        } catch (ClassNotFoundException e) {
                            AdsUtil.instantAppResult = Boolean.FALSE;
                        }
                    }

                    AdsUtil.appContext = applicationContext;
                    result = AdsUtil.instantAppResult;
                }
            }

            return result;
        } else if (AdsUtil.isAtLeastOreo()) {
            // For another caller, the uid is mapped to a package name, and an unknown uid gives
            // null and therefore false. When isAtLeastOreo is false, the answer is false.
            String packageName = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            return packageName != null ? (this.context.getPackageManager().isInstantApp(packageName)) : (false);
        } else {
            return false;
        }
    }

    public PackageHelper(@RecentlyNonNull Context context) {
        this.context = context;
    }
}
