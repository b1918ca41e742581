/*
 * Asks the package manager which activity handles a view intent for a web address and wraps its
 * package in a BrowserInfo signal. The package is null when nothing resolves or the match has no
 * activity info, and BrowserInfo then writes nothing.
 */
package app.ads.internal;

import android.content.pm.ResolveInfo;

import java.util.concurrent.Callable;

/**
 * Finds the app that opens web links on the device.
 */
public final class BrowserLookupTask implements Callable<BrowserInfo> {
    public final BrowserResolver resolver;

    public BrowserLookupTask(BrowserResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final BrowserInfo call() {
        ResolveInfo info = BrowserResolver.resolveViewIntent(resolver.context.getPackageManager(), "https://www.example.com");
        String packageName = info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
        return new BrowserInfo(packageName);
    }
}
