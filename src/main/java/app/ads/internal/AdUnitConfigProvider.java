/*
 * Builds a new RequestContext on every call to get from ten lazily supplied inputs. It resolves
 * most of them in a fixed order and passes them on by position. The signals future is handed on
 * still wrapped rather than resolved.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import ads.api.internal.util.SettingsStore;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AdUnitConfigProvider implements AdProvider<RequestContext>
{

    public final Lazy<FutureCombiner2<Bundle>> futureCombiner;
    public final Lazy<SettingsStore> playerControls;
    public final Lazy<String> appName;
    public final Lazy<ScheduledFetcher> scheduledFetcher;
    public final Lazy<SdkVersionInfo> sdkVersionInfo;
    public final Lazy<ApplicationInfo> appInfo;
    public final Lazy<String> adUnitPath;
    public final Lazy<List<String>> permissions;
    public final Lazy<PackageInfo> packageInfo;
    public final Lazy<ListenableFuture<String>> signalsFuture;

    @Override
    public final RequestContext get()
    {
        ScheduledFetcher sf = scheduledFetcher.get();
        // sdkVersionInfo is read through a cast to NetworkSource and its getVersionInfo, not
        // through get. The supplied Lazy must therefore also be a NetworkSource, or this throws
        // ClassCastException.
        SdkVersionInfo sv = ((NetworkSource) sdkVersionInfo).getVersionInfo();
        ApplicationInfo ai = appInfo.get();
        String appName = this.appName.get();
        List perms = permissions.get();
        PackageInfo pi = packageInfo.get();
        // signalsFuture is not resolved here; the Lazy itself is passed to ConstantSupplier.of,
        // and that result goes into the context.
        Lazy f = ConstantSupplier.of(signalsFuture);
        playerControls.get();
        String adUnitPath = this.adUnitPath.get();
        FutureCombiner2 fc = futureCombiner.get();
        // appName and adUnitPath are both Strings, so swapping their positions would still
        // compile; the order must match the RequestContext constructor.
        return new RequestContext(sf, sv, ai, appName, perms, pi, f, adUnitPath, fc);
    }

    /**
     * The parameters follow the RequestContext argument order, with playerControls inserted before
     * adUnitPath.
     */
    public AdUnitConfigProvider(Lazy<ScheduledFetcher> scheduledFetcher, 
            Lazy<SdkVersionInfo> sdkVersionInfo, 
            Lazy<ApplicationInfo> appInfo, 
            Lazy<String> appName, 
            Lazy<List<String>> permissions, 
            Lazy<PackageInfo> packageInfo, 
            Lazy<ListenableFuture<String>> signalsFuture, 
            Lazy<SettingsStore> playerControls, 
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
