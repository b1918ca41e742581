package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoProvider implements AdProvider {

  public final Provider4<ApplicationInfo> appInfoProvider;
  public final Provider4<PackageInfo> packageInfoProvider;

  public AppInfoProvider(Provider4<ApplicationInfo> appInfoProvider,
    Provider4<PackageInfo> packageInfoProvider) {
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
