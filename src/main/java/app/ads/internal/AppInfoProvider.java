/*
 * Supplies an AppPackageInfo built from lazily provided application and package info, which are
 * fetched only when get is called.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoProvider implements AdProvider {

  public final Lazy<ApplicationInfo> appInfoProvider;
  public final Lazy<PackageInfo> packageInfoProvider;

  public AppInfoProvider(Lazy<ApplicationInfo> appInfoProvider,
    Lazy<PackageInfo> packageInfoProvider) {
    this.appInfoProvider = appInfoProvider;
    this.packageInfoProvider = packageInfoProvider;
  }

  @Override
  public Object get() {
    // A new AppPackageInfo is built on every call.
    return new AppPackageInfo(appInfoProvider.get(),
      packageInfoProvider.get());
  }
}
