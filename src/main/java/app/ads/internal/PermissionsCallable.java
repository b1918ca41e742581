/*
 * Lists the permissions that this app's package requested and currently holds, returned as an
 * ArrayList through Callable's Object type. An unknown package, or package info without permission
 * arrays, gives an empty list rather than an error.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.packages.PackageHelperHolder;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PermissionsCallable implements Callable {

  public final EngineHost permissionsSource;

  public PermissionsCallable(EngineHost permissionsSource) {
    this.permissionsSource = permissionsSource;
  }

  @Override
  public final Object call() {
    Context mContext = ContextResolver.getApplicationContext(permissionsSource.context);
    ArrayList<String> permissions = new ArrayList<String>();
    PackageInfo publishedPackageInfo = null;
    try {
      publishedPackageInfo =
          PackageHelperHolder.getHelper(mContext)
              .getPackageInfo2(
                  mContext.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
    } catch (PackageManager.NameNotFoundException nnf) {
      return permissions;
    }
    if ((publishedPackageInfo.requestedPermissions == null)
        || (publishedPackageInfo.requestedPermissionsFlags == null)) {
      return permissions;
    }
    // The names and flags arrays are parallel, so index i pairs a permission with its flags; only
    // entries with the granted bit set are kept, in declaration order.
    for (int i = 0; i < publishedPackageInfo.requestedPermissions.length; i++) {
      if ((publishedPackageInfo.requestedPermissionsFlags[i]
          & PackageInfo.REQUESTED_PERMISSION_GRANTED)
          != 0) {
        permissions.add(publishedPackageInfo.requestedPermissions[i]);
      }
    }
    return permissions;
  }
}
