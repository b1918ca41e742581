/*
 * Keeps one PackageHelper for the whole process, created lazily under a lock on INSTANCE.
 */
package app.packages;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class PackageHelperHolder {

    public static PackageHelperHolder INSTANCE = new PackageHelperHolder();

    public PackageHelper helper = null;

    @RecentlyNonNull
    public static PackageHelper getHelper(@RecentlyNonNull Context context) {
        synchronized(PackageHelperHolder.INSTANCE) {
            if(INSTANCE.helper == null) {
                // The application context is used when there is one, so an Activity context passed
                // first is not kept. Later calls ignore their context argument.
                final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.helper = new PackageHelper(appContext);
            }
            return INSTANCE.helper;
        }
    }
}
