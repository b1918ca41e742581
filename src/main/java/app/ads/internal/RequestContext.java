package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * What an ad request's signals are built from: the request parameters, the SDK version, the app's
 * info, package, permissions and package info, the request id, and the future of the collected
 * signal bundle.
 */
public final class RequestContext {
    public final AdLoadParams params;
    public final SdkVersionInfo versionInfo;
    public final ApplicationInfo appInfo;
    public final String packageName;
    public final List<String> permissions;
    /**
     * Supplies the package info future. The second constructor's supplier wraps a PackageInfo that
     * is already known in a completed future.
     */
    public final Lazy<Future<PackageInfo>> infoSupplier;
    public final String requestId;
    public final ListenableFuture<Bundle> signals;
    public final Executor executor;

    public RequestContext(AdLoadParams params, SdkVersionInfo versionInfo, ApplicationInfo appInfo, String packageName,
            List<String> permissions, Lazy<Future<PackageInfo>> infoSupplier, String requestId,
            ListenableFuture<Bundle> signals, Executor executor) {
        this.params = params;
        this.versionInfo = versionInfo;
        this.appInfo = appInfo;
        this.packageName = packageName;
        this.permissions = permissions;
        this.infoSupplier = infoSupplier;
        this.requestId = requestId;
        this.signals = signals;
        this.executor = executor;
    }

    /**
     * What the graph's AdUnitConfigProvider builds (its AdUnitConfig): the signal bundle is the
     * combiner's result over an empty bundle, the request runs on the task fetcher's executor, the
     * package info is the one given; the request parameters are not known there (null).
     */
    public RequestContext(ScheduledFetcher fetcher, SdkVersionInfo versionInfo, ApplicationInfo appInfo, String packageName,
            List<String> permissions, PackageInfo packageInfo, Lazy<? extends ListenableFuture<String>> appSetId,
            String requestId, FutureCombiner2<Bundle> combiner) {
        // Each context passes a new Bundle to combine; params is null on this path.
        this(null, versionInfo, appInfo, packageName, permissions,
                () -> AdsHelpers.immediateFuture(packageInfo), requestId, combiner.combine(new Bundle()), fetcher.executor);
    }

    /** The signal request, built on the executor once the signal bundle is collected. */
    public final ListenableFuture<SignalRequest> buildSignals() {
        // The builder is made before signals completes. Its call() runs inside the transform on
        // executor, once signals is done.
        ResponseBuilder builder = new ResponseBuilder(this, signals);
        // The lambda ignores bundle because the builder was handed the signals future itself.
        return AdsHelpers.transform(FutureWrapper.wrap(signals),
                bundle -> AdsHelpers.immediateFuture((SignalRequest) builder.call()), executor);
    }
}
