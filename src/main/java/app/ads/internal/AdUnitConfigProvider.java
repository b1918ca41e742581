package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.dialog.PlayerControls;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AdUnitConfigProvider implements AdProvider<AdUnitConfig>
{

    public final Lazy<FutureCombiner2<Bundle>> futureCombiner;
    public final Lazy<PlayerControls> playerControls;
    public final Lazy<String> appName;
    public final Lazy<ScheduledFetcher> scheduledFetcher;
    public final Lazy<SdkVersionInfo> sdkVersionInfo;
    public final Lazy<ApplicationInfo> appInfo;
    public final Lazy<String> adUnitPath;
    public final Lazy<List<String>> permissions;
    public final Lazy<PackageInfo> packageInfo;
    public final Lazy<AsyncResult<String>> signalsFuture;

    @Override
    public final AdUnitConfig get()
    {
        ScheduledFetcher sf = scheduledFetcher.get();
        SdkVersionInfo sv = ((NetworkSource) sdkVersionInfo).getVersionInfo();
        ApplicationInfo ai = appInfo.get();
        String appName = this.appName.get();
        List perms = ListFactory.emptyList();
        PackageInfo pi = packageInfo.get();
        Lazy f = ConstantSupplier.of(signalsFuture);
        playerControls.get();
        String adUnitPath = this.adUnitPath.get();
        FutureCombinerProvider combinerProvider = (FutureCombinerProvider) futureCombiner;
        FutureCombiner2 fc = new FutureCombiner2<Bundle>(
                (CustomExecutorService) Objects.requireNonNull(ExecutorHolder2.defaultExecutor, "Cannot return null from a non-@Nullable @Provides method"),
                (Set) combinerProvider.provider.get());
        return new AdUnitConfig(sf, sv, ai, appName, perms, pi, f, adUnitPath, fc);
    }

    public AdUnitConfigProvider(Lazy<ScheduledFetcher> scheduledFetcher, 
            Lazy<SdkVersionInfo> sdkVersionInfo, 
            Lazy<ApplicationInfo> appInfo, 
            Lazy<String> appName, 
            Lazy<List<String>> permissions, 
            Lazy<PackageInfo> packageInfo, 
            Lazy<AsyncResult<String>> signalsFuture, 
            Lazy<PlayerControls> playerControls, 
            Lazy<String> adUnitPath, 
            Lazy<FutureCombiner2<Bundle>> futureCombiner)
    {
        this.scheduledFetcher = scheduledFetcher;
        this.sdkVersionInfo = sdkVersionInfo;
        this.appInfo = appInfo;
        this.appName = appName;
        this.permissions = permissions;
        this.packageInfo = packageInfo;
        this.signalsFuture = signalsFuture;
        this.playerControls = playerControls;
        this.adUnitPath = adUnitPath;
        this.futureCombiner = futureCombiner;
    }
}
