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
    // Casts the provider to a concrete type, so any other Provider4 implementation fails here with
    // ClassCastException.
    return new AppPackageInfo(((ApplicationInfoProvider) appInfoProvider).get(),
      packageInfoProvider.get());
  }
}
