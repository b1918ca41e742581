/*
 * Looks up, on the given executor, which activity would open a web link: get() submits a
 * BrowserLookupTask built around this resolver and returns its future, and resolveViewIntent asks
 * the package manager for the default handler of a VIEW intent on a URL.
 */
package app.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public final class BrowserResolver implements Lazy<ListenableFuture<BrowserInfo>> {
    public final CustomExecutorService executor;
    public final Context context;

    public BrowserResolver(CustomExecutorService executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<BrowserInfo> get() {
        return this.executor.submit(new BrowserLookupTask(this));
    }

    public static ResolveInfo resolveViewIntent(PackageManager packageManager, String url) {
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY
        return packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)), 65536);
    }
}
